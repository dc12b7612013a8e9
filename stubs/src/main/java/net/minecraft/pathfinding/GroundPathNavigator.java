// Plain stand-in for Minecraft's net.minecraft.pathfinding.GroundPathNavigator, not Minecraft's code.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class GroundPathNavigator extends PathNavigator {
    public GroundPathNavigator(MobEntity entity, World worldIn) {
        super(entity, worldIn);
    }
}
