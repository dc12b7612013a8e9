// Plain stand-in for Minecraft's net.minecraft.util.Direction, not Minecraft's code.
package net.minecraft.util;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private final int x;
    private final int y;
    private final int z;

    Direction(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** The horizontal facing of a yaw angle: 0 is south, 90 west, 180 north, 270 east. */
    public static Direction func_176733_a(double angle) {
        Direction[] horizontals = { SOUTH, WEST, NORTH, EAST };
        return horizontals[(int) Math.floor(angle / 90.0D + 0.5D) & 3];
    }

    public Direction func_176734_d() {
        switch (this) {
            case DOWN: return UP;
            case UP: return DOWN;
            case NORTH: return SOUTH;
            case SOUTH: return NORTH;
            case WEST: return EAST;
            default: return WEST;
        }
    }

    public int func_82601_c() {
        return x;
    }

    public int func_96559_d() {
        return y;
    }

    public int func_82599_e() {
        return z;
    }

    public Direction.Axis func_176740_k() {
        return x != 0 ? Axis.X : y != 0 ? Axis.Y : Axis.Z;
    }

    public enum Axis {
        X, Y, Z
    }

    public enum Plane implements Iterable<Direction> {
        HORIZONTAL(NORTH, EAST, SOUTH, WEST);

        private final java.util.List<Direction> facings;

        Plane(Direction... facings) {
            this.facings = java.util.Arrays.asList(facings);
        }

        @Override
        public java.util.Iterator<Direction> iterator() {
            return facings.iterator();
        }
    }
}
