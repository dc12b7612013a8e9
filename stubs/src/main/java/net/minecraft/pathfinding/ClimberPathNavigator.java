// Plain stand-in for Minecraft's net.minecraft.pathfinding.ClimberPathNavigator, not Minecraft's code.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class ClimberPathNavigator extends GroundPathNavigator {
    public ClimberPathNavigator(MobEntity entity, World worldIn) {
        super(entity, worldIn);
    }
}
