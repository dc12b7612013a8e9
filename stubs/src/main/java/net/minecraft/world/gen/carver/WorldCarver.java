// Plain stand-in for Minecraft's net.minecraft.world.gen.carver.WorldCarver, not Minecraft's code.
package net.minecraft.world.gen.carver;

import java.util.BitSet;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;

import com.google.common.collect.ImmutableSet;
import com.mojang.datafixers.Dynamic;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunk;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Carves blocks out of a generating chunk. Tunnel shapes are not rebuilt: only the per-block carve
 * and the test of which blocks it may replace.
 */
public abstract class WorldCarver<C extends ICarverConfig> extends ForgeRegistryEntry<WorldCarver<?>> {
    protected static final BlockState field_222714_f = Blocks.field_201941_jj.func_176223_P();
    protected static final IFluidState field_222716_h = Fluids.field_204547_b.func_207188_f();
    /**
     * Holds a single block here, while Minecraft's carvers may replace many kinds of ground block.
     */
    protected Set<Block> field_222718_j = ImmutableSet.of(Blocks.field_150348_b);
    protected final int field_222720_l;

    public WorldCarver(Function<Dynamic<?>, ? extends C> configFactory, int maxHeight) {
        this.field_222720_l = maxHeight;
    }

    protected boolean func_222706_a(BlockState state) {
        return field_222718_j.contains(state.func_177230_c());
    }

    protected abstract boolean func_225556_a_(IChunk chunk, Function<BlockPos, Biome> biomePos, BitSet carvingMask, Random rand, BlockPos.Mutable pos1, BlockPos.Mutable pos2, BlockPos.Mutable pos3, int seaLevel, int chunkX, int chunkZ, int worldX, int worldZ, int xO, int y, int zO, AtomicBoolean hasGrass);
}
