// Plain stand-in for Minecraft's net.minecraft.world.IWorldReader, not Minecraft's code.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

public interface IWorldReader extends IBlockReader {
    /** The highest light level. */
    default int func_201572_C() {
        return 15;
    }

    /** The stand-in's world is loaded everywhere. */
    default boolean isAreaLoaded(BlockPos center, int range) {
        return true;
    }
}
