// Plain stand-in for Minecraft's net.minecraft.world.chunk.ChunkPrimer, not Minecraft's code.
package net.minecraft.world.chunk;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;

/** A chunk being generated: block states by position, air where none is set. */
public class ChunkPrimer implements IChunk {
    private final ChunkPos pos;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    public ChunkPrimer(ChunkPos pos) {
        this.pos = pos;
    }

    @Override
    public BlockState func_180495_p(BlockPos pos) {
        return blocks.getOrDefault(new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()), Blocks.field_150350_a.func_176223_P());
    }

    @Override
    public BlockState func_177436_a(BlockPos pos, BlockState state, boolean isMoving) {
        return blocks.put(new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()), state);
    }

    /**
     * Always null here, unlike Minecraft's ChunkPrimer, which returns the tile entities it holds.
     */
    @Override
    public TileEntity func_175625_s(BlockPos pos) {
        return null;
    }
}
