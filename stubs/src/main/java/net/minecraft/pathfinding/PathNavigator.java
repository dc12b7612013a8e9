// Plain stand-in for Minecraft's net.minecraft.pathfinding.PathNavigator, not Minecraft's code.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A mob's path finder; pathfinding is not rebuilt. */
public abstract class PathNavigator {
    protected final MobEntity entity;
    protected final World field_75513_b;

    public PathNavigator(MobEntity entity, World worldIn) {
        this.entity = entity;
        this.field_75513_b = worldIn;
    }

    /**
     * Always true here, unlike Minecraft, which checks the block beneath pos.
     */
    public boolean func_188555_b(BlockPos pos) {
        return true;
    }

    public void func_75499_g() {
    }
}
