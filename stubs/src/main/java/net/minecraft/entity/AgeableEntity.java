// Plain stand-in for Minecraft's net.minecraft.entity.AgeableEntity, not Minecraft's code.
package net.minecraft.entity;

import net.minecraft.world.World;

/**
 * This class has no growing age and no breeding, both of which Minecraft's class has.
 */
public abstract class AgeableEntity extends CreatureEntity {
    protected AgeableEntity(EntityType<? extends AgeableEntity> type, World worldIn) {
        super(type, worldIn);
    }
}
