// Plain stand-in for Minecraft's net.minecraft.util.math.BlockPos, not Minecraft's code.
package net.minecraft.util.math;

import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;

public class BlockPos {
    private int x;
    private int y;
    private int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos(double x, double y, double z) {
        this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public int func_177958_n() {
        return x;
    }

    public int func_177956_o() {
        return y;
    }

    public int func_177952_p() {
        return z;
    }

    public BlockPos func_177982_a(int dx, int dy, int dz) {
        return new BlockPos(x + dx, y + dy, z + dz);
    }

    public BlockPos func_177967_a(Direction facing, int n) {
        return func_177982_a(facing.func_82601_c() * n, facing.func_96559_d() * n, facing.func_82599_e() * n);
    }

    public BlockPos func_177972_a(Direction facing) {
        return func_177967_a(facing, 1);
    }

    public BlockPos func_177984_a() {
        return func_177972_a(Direction.UP);
    }

    public BlockPos func_177981_b(int n) {
        return func_177967_a(Direction.UP, n);
    }

    public BlockPos func_177977_b() {
        return func_177972_a(Direction.DOWN);
    }

    public BlockPos func_177979_c(int n) {
        return func_177967_a(Direction.DOWN, n);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BlockPos)) {
            return false;
        }
        BlockPos p = (BlockPos) o;
        return p.x == x && p.y == y && p.z == z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }

    @Override
    public String toString() {
        return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}";
    }

    public BlockPos func_190942_a(Rotation rot) {
        switch (rot) {
            case CLOCKWISE_90: return new BlockPos(-z, y, x);
            case CLOCKWISE_180: return new BlockPos(-x, y, -z);
            case COUNTERCLOCKWISE_90: return new BlockPos(z, y, -x);
            default: return this;
        }
    }

    public BlockPos func_177971_a(BlockPos offset) {
        return func_177982_a(offset.x, offset.y, offset.z);
    }

    /** A position that is moved in place. */
    public static class Mutable extends BlockPos {
        public Mutable() {
            super(0, 0, 0);
        }

        public BlockPos.Mutable func_181079_c(int x, int y, int z) {
            ((BlockPos) this).x = x;
            ((BlockPos) this).y = y;
            ((BlockPos) this).z = z;
            return this;
        }

        public BlockPos.Mutable func_189533_g(BlockPos pos) {
            return func_181079_c(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        }

        public BlockPos.Mutable func_189536_c(Direction facing) {
            return func_181079_c(((BlockPos) this).x + facing.func_82601_c(), ((BlockPos) this).y + facing.func_96559_d(), ((BlockPos) this).z + facing.func_82599_e());
        }
    }

    public static final class PooledMutable extends BlockPos.Mutable implements AutoCloseable {
        /**
         * A new position on every call, and close does nothing, unlike Minecraft, which takes
         * positions from a shared pool and returns them on close.
         */
        public static BlockPos.PooledMutable func_185346_s() {
            return new BlockPos.PooledMutable();
        }

        @Override
        public void close() {
        }
    }
}
