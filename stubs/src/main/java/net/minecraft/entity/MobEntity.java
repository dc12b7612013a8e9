// Plain stand-in for Minecraft's net.minecraft.entity.MobEntity, not Minecraft's code.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
    protected MobEntity(EntityType<? extends MobEntity> type, World worldIn) {
        super(type, worldIn);
    }
}
