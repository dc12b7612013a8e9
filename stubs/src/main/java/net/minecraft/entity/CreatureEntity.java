// Plain stand-in for Minecraft's net.minecraft.entity.CreatureEntity, not Minecraft's code.
package net.minecraft.entity;

import net.minecraft.world.World;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;

public abstract class CreatureEntity extends MobEntity {
    protected CreatureEntity(EntityType<? extends CreatureEntity> type, World worldIn) {
        super(type, worldIn);
    }

    public float func_205022_a(BlockPos pos, IWorldReader worldIn) {
        return 0.0F;
    }
}
