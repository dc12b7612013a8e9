// Plain stand-in for Minecraft's net.minecraft.world.ITickList, not Minecraft's code.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

/** Ticks asked for a position some game ticks ahead. */
public interface ITickList<T> {
    void func_205360_a(BlockPos pos, T item, int scheduledTime);
}
