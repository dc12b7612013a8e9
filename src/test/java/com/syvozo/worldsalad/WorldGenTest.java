/*
 * Generates the mod's structures and features in the hyphae dimension. It checks where each
 * structure starts, how deep its single piece lies, and that pieces survive a save and reload.
 * hyphae() gives a world for a seed, and allowing() gives a biome that permits one structure.
 * starts() lists the start chunks in one 45x45-chunk cell. build() makes a start, with its single
 * piece, in a chunk whose centre gets ground just below SURFACE. reloaded() returns a piece's NBT
 * after a round trip through the piece type registry. The lumboo feature and the biome and carver
 * registrations are checked separately.
 */
package com.syvozo.worldsalad;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.syvozo.worldsalad.init.BiomeInit;
import com.syvozo.worldsalad.init.BlockInit;
import com.syvozo.worldsalad.init.CarverInit;
import com.syvozo.worldsalad.init.FeatureInit;
import com.syvozo.worldsalad.objects.blocks.LumbooBlock;
import com.syvozo.worldsalad.world.biomes.HyphaeBiome;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.state.properties.BambooLeaves;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SharedSeedRandom;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.ProbabilityConfig;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.feature.structure.StructurePiece;
import net.minecraft.world.gen.feature.structure.StructureStart;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class WorldGenTest {
	/**
	 * The registry paths of the structures besides the wraith mush room. Each must build one piece
	 * whose Template equals its registered name.
	 */
	static final List<String> OTHER_STRUCTURES = Arrays.asList("ancient_hyphae_shrine", "exoskeleton_mush_room", "shroomhouse",
			"empty_shroomhouse", "ant_hive", "mushrock", "giant_mildew", "nether_shrine", "oil_well");
	/**
	 * build() puts a block at SURFACE - 1, so pieces resting on the ground are expected at y 80.
	 */
	static final int SURFACE = 80;

	@BeforeAll
	static void start() throws Exception {
		ModLoader.load();
	}

	/** The hyphae world of a server with this seed. */
	static ServerWorld hyphae(long seed) {
		// Each call makes a new server, so two calls with the same seed give separate worlds whose
		// results must agree.
		return new MinecraftServer(seed).func_71218_a(DimensionType.func_193417_a(WorldSalad.HYPHAE_DIM_TYPE));
	}

	/** A biome that allows the structure. */
	@SuppressWarnings("unchecked")
	static Biome allowing(Structure<?> structure) {
		// A new HyphaeBiome permits no structure until this one is added with config
		// field_202429_e. That is why a plain HyphaeBiome serves as the "not allowed" case in
		// starts().
		Biome biome = new HyphaeBiome();
		biome.func_226711_a_(((Structure<IFeatureConfig>) structure).func_225566_b_(IFeatureConfig.field_202429_e));
		return biome;
	}

	/** The chunks of the 45x45 cell at (cellX, cellZ) where the structure starts. */
	static List<BlockPos> starts(Structure<?> structure, ChunkGenerator<?> generator, Biome biome, int cellX, int cellZ) {
		List<BlockPos> found = new ArrayList<>();
		for (int x = cellX * 45; x < cellX * 45 + 45; x++) {
			for (int z = cellZ * 45; z < cellZ * 45 + 45; z++) {
				// Every chunk gets a fresh SharedSeedRandom, so nothing random carries over from
				// one chunk to the next.
				if (structure.func_225558_a_(null, generator, new SharedSeedRandom(), x, z, biome)) {
					found.add(new BlockPos(x, 0, z));
				}
			}
		}
		return found;
	}

	/** The structure's start in chunk (x, z) of the world, the chunk's centre raised to SURFACE. */
	static StructureStart build(Structure<?> structure, ServerWorld world, int x, int z) {
		// The block goes in the chunk's centre column, one below SURFACE. For chunk (3, 4) it
		// lands at x 55, y 79, z 71.
		world.func_175656_a(new BlockPos(x * 16 + 7, SURFACE - 1, z * 16 + 7), Blocks.field_150348_b.func_176223_P());
		ChunkGenerator<?> generator = world.field_73011_w.func_186060_c();
		// The start is created with an empty box and reference count 0, then filled with pieces.
		// Every structure tested here must produce exactly one piece.
		StructureStart start = structure.func_214557_a().create(structure, x, z, MutableBoundingBox.func_78887_a(), 0, generator.func_202089_c());
		start.func_214625_a(generator, world.func_184163_y(), x, z, allowing(structure));
		assertEquals(1, start.func_186161_c().size());
		return start;
	}

	/** The piece saved and loaded back through the piece type its id names. */
	static CompoundNBT reloaded(StructurePiece piece, ServerWorld world) {
		CompoundNBT saved = piece.func_143010_b();
		// The "id" string saved in the NBT selects the piece type in the registry, whose load
		// rebuilds the piece. Its y (field_78895_b) must match the original's.
		StructurePiece loaded = Registry.field_218362_C.func_218349_b(new ResourceLocation(saved.func_74779_i("id"))).get().load(world.func_184163_y(), saved);
		assertEquals(piece.func_74874_b().field_78895_b, loaded.func_74874_b().field_78895_b);
		return loaded.func_143010_b();
	}

	@Test
	void wraithMushRoomStartsInOneChunkPerCellOnlyWhereItsBiomeAllowsIt() {
		Structure<?> room = FeatureInit.WRAITH_MUSH_ROOM.get();
		ChunkGenerator<?> generator = hyphae(42L).field_73011_w.func_186060_c();
		Biome allowed = allowing(room);
		for (int[] cell : new int[][] { { 0, 0 }, { -1, -1 }, { 2, -3 } }) {
			List<BlockPos> found = starts(room, generator, allowed, cell[0], cell[1]);
			// For seed 42, each of three cells, negative ones included, has exactly one start.
			assertEquals(1, found.size(), Arrays.toString(cell));
			// The start's offset within the cell is under 40 chunks on both axes.
			assertTrue(found.get(0).func_177958_n() - cell[0] * 45 < 40 && found.get(0).func_177952_p() - cell[1] * 45 < 40);
			// A second world with the same seed must find the same chunk.
			assertEquals(found, starts(room, hyphae(42L).field_73011_w.func_186060_c(), allowed, cell[0], cell[1]));
		}
		// A plain HyphaeBiome that permits nothing yields no start at all.
		assertTrue(starts(room, generator, new HyphaeBiome(), 0, 0).isEmpty());
	}

	@Test
	void wraithMushRoomPieceIsSunkBelowTheSurfaceAndSavesItsTemplateAndRotation() {
		ServerWorld world = hyphae(42L);
		Set<String> rotations = new HashSet<>();
		int deepest = SURFACE, shallowest = 0;
		// Sixty chunks along the diagonal (chunk, -chunk) give enough separate rolls to see every
		// rotation and a spread of depths.
		for (int chunk = 0; chunk < 60; chunk++) {
			StructurePiece piece = build(FeatureInit.WRAITH_MUSH_ROOM.get(), world, chunk, -chunk).func_186161_c().get(0);
			MutableBoundingBox box = piece.func_74874_b();
			// The piece's box starts at the chunk centre where the ground was placed. Chunk 2, for
			// example, gives x 39 and z -25.
			assertEquals(chunk * 16 + 7, box.field_78897_a);
			assertEquals(-chunk * 16 + 7, box.field_78896_c);
			deepest = Math.min(deepest, box.field_78895_b);
			shallowest = Math.max(shallowest, box.field_78895_b);
			CompoundNBT saved = piece.func_143010_b();
			assertEquals("worldsalad:wraith_mush_room", saved.func_74779_i("Template"));
			rotations.add(saved.func_74779_i("Rot"));
			// Saving, loading and saving again must reproduce the same NBT.
			assertEquals(saved, reloaded(piece, world));
		}
		// Depths must stay between SURFACE - 48 and SURFACE - 19, that is y 32 to 61. They must
		// also differ, so the sink depth varies.
		assertTrue(deepest >= SURFACE - 48 && shallowest <= SURFACE - 19 && shallowest > deepest, deepest + ".." + shallowest);
		assertEquals(4, rotations.size());
	}

	@Test
	void eachOtherStructureIsRegisteredUnderItsNameAndBuildsItsOwnPiece() {
		ServerWorld world = hyphae(42L);
		Set<List<BlockPos>> startChunks = new HashSet<>();
		for (String name : OTHER_STRUCTURES) {
			Structure<?> structure = (Structure<?>) ForgeRegistries.FEATURES.getValue(new ResourceLocation("worldsalad", name));
			assertEquals("worldsalad:" + name, structure.func_143025_a());
			// Every structure is built in the same chunk (3, 4), with its ground at x 55, z 71.
			StructurePiece piece = build(structure, world, 3, 4).func_186161_c().get(0);
			CompoundNBT saved = piece.func_143010_b();
			assertEquals("worldsalad:" + name, saved.func_74779_i("Template"), name);
			int y = piece.func_74874_b().field_78895_b;
			// All but the exoskeleton mush room sit at SURFACE. That one is sunk to between y 31
			// and 60.
			assertTrue(name.equals("exoskeleton_mush_room") ? y <= SURFACE - 20 && y >= SURFACE - 49 : y == SURFACE, name + " at " + y);
			assertEquals(saved, reloaded(piece, world));
			startChunks.add(starts(structure, world.field_73011_w.func_186060_c(), allowing(structure), 0, 0));
		}
		// The start lists of cell (0, 0) must not all be equal, so the structures do not all share
		// one placement.
		assertTrue(startChunks.size() > 1);
	}

	@Test
	void lumbooFeatureGrowsATaperingStalkOnGlowingHyceliumOnly() {
		ServerWorld world = new ServerWorld();
		BlockPos pos = new BlockPos(0, 64, 0);
		world.func_175656_a(pos.func_177977_b(), BlockInit.GLOWING_HYCELIUM.get().func_176223_P());
		// Probability 0 places nothing, even on glowing hycelium, and leaves pos empty.
		assertFalse(FeatureInit.LUMBOO.get().func_212245_a(world, null, new Random(1), pos, new ProbabilityConfig(0.0F)));
		assertTrue(world.func_175623_d(pos));

		// Probability 1 with Random(1) must grow at least 5 blocks, with large leaves on top and
		// none at the foot.
		assertTrue(FeatureInit.LUMBOO.get().func_212245_a(world, null, new Random(1), pos, new ProbabilityConfig(1.0F)));
		int height = 0;
		while (world.func_180495_p(pos.func_177981_b(height)).func_177230_c() == BlockInit.LUMBOO.get()) {
			height++;
		}
		assertTrue(height >= 5, "height " + height);
		assertSame(BambooLeaves.LARGE, world.func_180495_p(pos.func_177981_b(height - 1)).func_177229_b(LumbooBlock.PROPERTY_LUMBOO_LEAVES));
		assertSame(BambooLeaves.NONE, world.func_180495_p(pos).func_177229_b(LumbooBlock.PROPERTY_LUMBOO_LEAVES));

		BlockPos onDirt = new BlockPos(5, 64, 5);
		world.func_175656_a(onDirt.func_177977_b(), BlockInit.FUNGAL_DIRT.get().func_176223_P());
		// With fungal dirt below, the feature refuses to grow.
		assertFalse(FeatureInit.LUMBOO.get().func_212245_a(world, null, new Random(1), onDirt, new ProbabilityConfig(1.0F)));

		// Under a roof 4 blocks up the stalk is 4 high, its top grown with large leaves.
		BlockPos roofed = new BlockPos(10, 64, 10);
		world.func_175656_a(roofed.func_177977_b(), BlockInit.GLOWING_HYCELIUM.get().func_176223_P());
		// The TOUGH_HYPHAE block 4 up acts as the roof that caps the stalk.
		world.func_175656_a(roofed.func_177981_b(4), BlockInit.TOUGH_HYPHAE.get().func_176223_P());
		assertTrue(FeatureInit.LUMBOO.get().func_212245_a(world, null, new Random(1), roofed, new ProbabilityConfig(1.0F)));
		BlockState top = world.func_180495_p(roofed.func_177981_b(3));
		assertSame(BambooLeaves.LARGE, top.func_177229_b(LumbooBlock.PROPERTY_LUMBOO_LEAVES));
		// The capped top also has its PROPERTY_STAGE at 1.
		assertEquals(1, top.func_177229_b(LumbooBlock.PROPERTY_STAGE));
	}

	@Test
	void theEightBiomesAreRegisteredAndTheAcidOceanCarvesWithItsCarver() {
		for (String name : Arrays.asList("dense_mushroom_forest", "mushroom_forest", "glowing_mushroom", "mildew_forest", "mold_tundra",
				"mushroom_canyon_shattered", "mushroom_canyon_flats", "acid_ocean")) {
			// Each of the eight names must resolve to a HyphaeBiome in the biome registry.
			assertTrue(ForgeRegistries.BIOMES.getValue(new ResourceLocation("worldsalad", name)) instanceof HyphaeBiome, name);
		}
		// The acid ocean carver must be registered under acid_ocean.
		assertSame(CarverInit.ACID_OCEAN_CARVER.get(), ForgeRegistries.WORLD_CARVERS.getValue(new ResourceLocation("worldsalad", "acid_ocean")));
		// It must also be the first AIR-stage carver of the acid ocean biome.
		assertSame(CarverInit.ACID_OCEAN_CARVER.get(), BiomeInit.ACID_OCEAN_BIOME.get().func_203603_a(GenerationStage.Carving.AIR).get(0).field_222731_a);
		// The mushroom forest must have no AIR-stage entry with the acid ocean carver.
		assertFalse(BiomeInit.MUSHROOM_FOREST_BIOME.get().func_203603_a(GenerationStage.Carving.AIR).stream().anyMatch(c -> c.field_222731_a == CarverInit.ACID_OCEAN_CARVER.get()));
	}
}
