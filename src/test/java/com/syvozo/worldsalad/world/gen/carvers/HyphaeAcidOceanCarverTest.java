/*
 * Runs HyphaeAcidOceanCarver one position at a time on a ChunkPrimer for chunk (1, 2) and checks
 * what each block becomes. The carve helper places a block at a local position and then calls the
 * carver there; at reads back what the chunk now holds. The mask BitSet is shared by every call
 * within a test and records positions already tried. JUnit builds a new instance for each test, so
 * each test starts with a fresh chunk and an empty mask.
 */
package com.syvozo.worldsalad.world.gen.carvers;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.BitSet;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.syvozo.worldsalad.init.BlockInit;
import com.syvozo.worldsalad.init.CarverInit;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraftforge.fml.ModLoader;

class HyphaeAcidOceanCarverTest {
	final HyphaeAcidOceanCarver carver = (HyphaeAcidOceanCarver) CarverInit.ACID_OCEAN_CARVER.get();
	final ChunkPrimer chunk = new ChunkPrimer(new ChunkPos(1, 2));
	final BitSet mask = new BitSet(65536);

	@BeforeAll
	static void start() throws Exception {
		ModLoader.load();
	}

	/** Carves the block at local (x, y, z) of chunk (1, 2), after setting it to block. */
	boolean carve(Block block, int x, int y, int z) {
		// Chunk (1, 2) starts at block x 16 and z 32, so local (3, 50, 9) becomes world (19, 50,
		// 41).
		BlockPos pos = new BlockPos(16 + x, y, 32 + z);
		chunk.func_177436_a(pos, block.func_176223_P(), false);
		// The position function returns null for every position, and each call gets its own Random
		// and AtomicBoolean. Only the chunk and the mask carry over between calls.
		return carver.func_225556_a_(chunk, p -> null, mask, new Random(), new BlockPos.Mutable(), new BlockPos.Mutable(), new BlockPos.Mutable(),
				63, 1, 2, 16 + x, 32 + z, x, y, z, new AtomicBoolean());
	}

	Block at(int x, int y, int z) {
		return chunk.func_180495_p(new BlockPos(16 + x, y, 32 + z)).func_177230_c();
	}

	@Test
	void carvesItsFungalBlocksToCaveAirAboveY31AndLavaBelowAndLeavesStone() {
		Block[] carvable = { BlockInit.TOUGH_HYPHAE.get(), BlockInit.FUNGAL_DIRT.get(), BlockInit.GLOWING_HYCELIUM.get(), BlockInit.MUD.get(), BlockInit.GLOWING_CORAL.get() };
		// Each block gets its own column (i, 15 - i), so no two share a mask entry. For i = 2, (2,
		// 32, 13) must become cave air and (2, 31, 13) must become lava.
		for (int i = 0; i < carvable.length; i++) {
			assertTrue(carve(carvable[i], i, 32, 15 - i));
			assertSame(Blocks.field_201941_jj, at(i, 32, 15 - i));
			assertTrue(carve(carvable[i], i, 31, 15 - i));
			assertSame(Blocks.field_150353_l, at(i, 31, 15 - i));
		}
		assertFalse(carve(Blocks.field_150348_b, 7, 40, 7));
		assertSame(Blocks.field_150348_b, at(7, 40, 7));
	}

	@Test
	void aPositionIsTriedOnlyOnceEvenIfItWasRefused() {
		// Stone at (3, 50, 9) is refused, but the position is still marked. Mud placed there next
		// is therefore refused and stays. (9, 50, 3), with x and z swapped, and (3, 51, 9), one
		// block up, are new positions and get carved.
		assertFalse(carve(Blocks.field_150348_b, 3, 50, 9));
		assertFalse(carve(BlockInit.MUD.get(), 3, 50, 9));
		assertSame(BlockInit.MUD.get(), at(3, 50, 9));
		assertTrue(carve(BlockInit.MUD.get(), 9, 50, 3));
		assertTrue(carve(BlockInit.MUD.get(), 3, 51, 9));
	}
}
