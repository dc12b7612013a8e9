// Plain stand-in for Minecraft's net.minecraft.world.gen.carver.CaveWorldCarver, not Minecraft's code.
package net.minecraft.world.gen.carver;

import java.util.BitSet;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;

import com.mojang.datafixers.Dynamic;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunk;
import net.minecraft.world.gen.feature.ProbabilityConfig;

/** The tunnel settings a cave carver draws; the tunnels themselves are not rebuilt. */
public class CaveWorldCarver extends WorldCarver<ProbabilityConfig> {
    public CaveWorldCarver(Function<Dynamic<?>, ? extends ProbabilityConfig> configFactory, int maxHeight) {
        super(configFactory, maxHeight);
    }

    protected int func_222726_b(Random rand) {
        return rand.nextInt(field_222720_l);
    }

    protected int func_222724_a() {
        return 1;
    }

    /**
     * Fixed at 1 here, while Minecraft's cave carver draws this value at random.
     */
    protected float func_222722_a(Random rand) {
        return 1.0F;
    }

    protected double func_222725_b() {
        return 1.0D;
    }

    /**
     * Carves nothing here, unlike Minecraft's carver.
     */
    @Override
    protected boolean func_225556_a_(IChunk chunk, Function<BlockPos, Biome> biomePos, BitSet carvingMask, Random rand, BlockPos.Mutable pos1, BlockPos.Mutable pos2, BlockPos.Mutable pos3, int seaLevel, int chunkX, int chunkZ, int worldX, int worldZ, int xO, int y, int zO, AtomicBoolean hasGrass) {
        return false;
    }
}
