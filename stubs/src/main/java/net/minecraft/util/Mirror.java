// Plain stand-in for Minecraft's net.minecraft.util.Mirror, not Minecraft's code.
package net.minecraft.util;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    /** The turn that mirrors a facing: across the x axis for LEFT_RIGHT, across z for FRONT_BACK. */
    public Rotation func_185800_a(Direction facing) {
        boolean northSouth = facing == Direction.NORTH || facing == Direction.SOUTH;
        boolean eastWest = facing == Direction.EAST || facing == Direction.WEST;
        if ((this == LEFT_RIGHT && northSouth) || (this == FRONT_BACK && eastWest)) {
            return Rotation.CLOCKWISE_180;
        }
        return Rotation.NONE;
    }
}
