// Plain stand-in for Minecraft's net.minecraft.entity.passive.SnowGolemEntity, not Minecraft's code.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.world.World;

/**
 * Minecraft's extends GolemEntity and implements IRangedAttackMob.
 */
public class SnowGolemEntity extends CreatureEntity {
    public SnowGolemEntity(EntityType<? extends SnowGolemEntity> type, World worldIn) {
        super(type, worldIn);
    }
}
