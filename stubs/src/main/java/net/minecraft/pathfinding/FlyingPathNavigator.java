// Plain stand-in for Minecraft's net.minecraft.pathfinding.FlyingPathNavigator, not Minecraft's code.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

/** Holds the path options it is given; no path is searched. */
public class FlyingPathNavigator extends PathNavigator {
    private boolean canOpenDoors;
    private boolean canEnterDoors;
    private boolean canSwim;

    public FlyingPathNavigator(MobEntity entity, World worldIn) {
        super(entity, worldIn);
    }

    /**
     * Stored only; Minecraft hands each flag to its node processor.
     */
    public void func_192879_a(boolean canOpenDoors) {
        this.canOpenDoors = canOpenDoors;
    }

    public void func_212239_d(boolean canEnterDoors) {
        this.canEnterDoors = canEnterDoors;
    }

    public void func_192878_b(boolean canSwim) {
        this.canSwim = canSwim;
    }
}
