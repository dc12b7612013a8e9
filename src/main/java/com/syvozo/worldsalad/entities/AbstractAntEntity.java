/*
 * Declares a shared base type for ant creatures that adds no behaviour and only forwards type and
 * world through a protected constructor.
 */
package com.syvozo.worldsalad.entities;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class AbstractAntEntity extends CreatureEntity {
    protected AbstractAntEntity(EntityType<? extends CreatureEntity> type, World worldIn) {
        super(type, worldIn);
    }
}
