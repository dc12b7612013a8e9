// Plain stand-in for Minecraft's net.minecraft.entity.merchant.villager.VillagerEntity, not Minecraft's code.
package net.minecraft.entity.merchant.villager;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.world.World;

/**
 * Minecraft's extends AbstractVillagerEntity, not AgeableEntity directly.
 */
public class VillagerEntity extends AgeableEntity {
    public VillagerEntity(EntityType<? extends VillagerEntity> type, World worldIn) {
        super(type, worldIn);
    }
}
