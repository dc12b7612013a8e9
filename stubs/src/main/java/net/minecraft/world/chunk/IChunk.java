// Plain stand-in for Minecraft's net.minecraft.world.chunk.IChunk, not Minecraft's code.
package net.minecraft.world.chunk;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public interface IChunk extends IBlockReader {
    BlockState func_177436_a(BlockPos pos, BlockState state, boolean isMoving);
}
