// Plain stand-in for Minecraft's net.minecraft.entity.boss.dragon.EnderDragonEntity, not Minecraft's code.
package net.minecraft.entity.boss.dragon;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

/**
 * Minecraft's also implements IMob, but this stub does not.
 */
public class EnderDragonEntity extends MobEntity {
    public EnderDragonEntity(EntityType<? extends EnderDragonEntity> type, World worldIn) {
        super(type, worldIn);
    }
}
