// Plain stand-in for Minecraft's net.minecraft.entity.passive.WolfEntity, not Minecraft's code.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.world.World;

/**
 * Minecraft's extends TameableEntity, not AgeableEntity directly.
 */
public class WolfEntity extends AgeableEntity {
    public WolfEntity(EntityType<? extends WolfEntity> type, World worldIn) {
        super(type, worldIn);
    }
}
