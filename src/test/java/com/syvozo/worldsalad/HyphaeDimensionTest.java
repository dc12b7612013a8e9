/*
 * Exercises the hyphae dimension in three areas: how RegisterDimensionsEvent registers it, which
 * biomes its generator draws from, and how the mushrine block moves a player between the overworld
 * and the hyphae world. Each test builds terrain with column, places and clicks a mushrine with
 * rightClick, and checks the player's world and block with assertAt. The travel tests place ground
 * first, then click, then read the player's dimension field and position. The landing heights
 * therefore follow directly from the column heights each test builds.
 */
package com.syvozo.worldsalad;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.logging.log4j.simple.SimpleLogger;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.syvozo.worldsalad.init.BlockInit;
import com.syvozo.worldsalad.init.DimensionInit;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.OverworldChunkGenerator;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.RegisterDimensionsEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class HyphaeDimensionTest {
	/**
	 * The shrine sits at y 64, so a player standing on it is at y 65, as the nether and client
	 * cases expect.
	 */
	static final BlockPos SHRINE = new BlockPos(10, 64, 20);
	/**
	 * JUnit makes a new instance for each test by default, so every test gets its own server
	 * seeded with 7 and its own two worlds, and terrain built in one test never carries into
	 * another.
	 */
	MinecraftServer server = new MinecraftServer(7L);
	ServerWorld overworld = server.func_71218_a(DimensionType.field_223227_a_);
	ServerWorld hyphae = server.func_71218_a(DimensionType.func_193417_a(WorldSalad.HYPHAE_DIM_TYPE));

	@BeforeAll
	static void start() throws Exception {
		ModLoader.load();
	}

	/**
	 * Sets every y from fromY to toY inclusive, at the x and z of at, to the block's func_176223_P
	 * state. If fromY is above toY, nothing is placed.
	 */
	static void column(World world, BlockPos at, int fromY, int toY, Block block) {
		for (int y = fromY; y <= toY; y++) {
			world.func_175656_a(new BlockPos(at.func_177958_n(), y, at.func_177952_p()), block.func_176223_P());
		}
	}

	/** The player stands on the mushrine at pos in world and right-clicks it. */
	static ActionResultType rightClick(World world, BlockPos pos, PlayerEntity player) {
		// The mushrine is always placed first, overwriting whatever the column put at pos.
		world.func_175656_a(pos, BlockInit.MUSHRINE.get().func_176223_P());
		// Stands the player on the centre of the block's top, x + 0.5, y + 1, z + 0.5. For SHRINE
		// that is (10.5, 65, 20.5).
		player.func_70107_b(pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5);
		BlockState state = world.func_180495_p(pos);
		// Calls the block's func_225533_a_ directly with the main hand and an upward hit on pos,
		// and returns its result unchanged.
		return state.func_177230_c().func_225533_a_(state, world, pos, player, Hand.MAIN_HAND, new BlockRayTraceResult(Vec3d.field_186680_a, Direction.UP, pos, false));
	}

	static void assertAt(PlayerEntity player, World world, double x, double y, double z) {
		assertSame(world, player.field_70170_p);
		// The BlockPos built from doubles floors each value, so 10, 71, 20 matches a player
		// standing at 10.5, 71, 20.5.
		assertEquals(new BlockPos(x, y, z), player.func_180425_c());
	}

	@Test
	void registerDimensionsEventRegistersTheHyphaeDimensionOnceAndLogsEachTime() {
		// The loader records the setup events it ran. RegisterDimensionsEvent must be among them
		// before the type lookup below can succeed.
		assertTrue(ModLoader.SETUP_EVENTS_RUN.contains("RegisterDimensionsEvent"));
		DimensionType hyphaeType = DimensionType.func_193417_a(WorldSalad.HYPHAE_DIM_TYPE);
		assertNotNull(hyphaeType);
		assertSame(DimensionInit.HYPHAE_DIM.get(), hyphaeType.getModType());
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		SimpleLogger logger = (SimpleLogger) WorldSalad.LOGGER;
		logger.setStream(new PrintStream(out, true));
		try {
			// Posting the event twice more checks two things: the registered DimensionType stays
			// the same object, and the handler still logs on every post.
			MinecraftForge.EVENT_BUS.post(new RegisterDimensionsEvent());
			MinecraftForge.EVENT_BUS.post(new RegisterDimensionsEvent());
		} finally {
			// Restored in finally so later output goes back to System.out even if a post throws.
			logger.setStream(System.out);
		}
		assertSame(hyphaeType, DimensionType.func_193417_a(WorldSalad.HYPHAE_DIM_TYPE));
		// A split limit of -1 keeps trailing empty pieces, so n occurrences always give n + 1
		// pieces. Exactly 2 means one log line per post.
		assertEquals(2, out.toString().split("Dimensions Registered", -1).length - 1);
	}

	@Test
	void itsSurfaceGeneratorIsMadeOverAProviderOfTheEightModBiomes() {
		ChunkGenerator<?> generator = hyphae.field_73011_w.func_186060_c();
		assertTrue(generator instanceof OverworldChunkGenerator);
		Set<Biome> seen = new HashSet<>();
		// Samples a 51 by 51 grid from -200 to 200 in steps of 8 at y 16. The biomes seen must
		// equal every registered biome in the worldsalad namespace, so a foreign biome fails, and
		// so does a mod biome that never turns up in the grid.
		for (int x = -200; x <= 200; x += 8) {
			for (int z = -200; z <= 200; z += 8) {
				seen.add(generator.func_202090_b().func_225526_b_(x, 16, z));
			}
		}
		assertEquals(ForgeRegistries.BIOMES.getValues().stream().filter(b -> b.getRegistryName().func_110624_b().equals("worldsalad")).collect(Collectors.toSet()), seen);
	}

	@Test
	void mushrineTakesThePlayerToTheFirstGroundOfTheHyphaeDimensionAndBack() {
		// Hyphae ground runs from 50 to 70, so arrival is at y 71. The overworld column stops at
		// 63, the mushrine placed at 64 becomes its top, and the return lands at 65.
		column(hyphae, SHRINE, 50, 70, BlockInit.TOUGH_HYPHAE.get());
		column(overworld, SHRINE, 50, 63, Blocks.field_150348_b);
		PlayerEntity player = new PlayerEntity(overworld);

		assertEquals(ActionResultType.SUCCESS, rightClick(overworld, SHRINE, player));
		// The player's dimension field must change as well as its world and position.
		assertSame(hyphae.field_73011_w.func_186058_p(), player.field_71093_bK);
		assertAt(player, hyphae, 10, 71, 20);

		assertEquals(ActionResultType.SUCCESS, rightClick(hyphae, SHRINE, player));
		assertSame(DimensionType.field_223227_a_, player.field_71093_bK);
		assertAt(player, overworld, 10, 65, 20);
	}

	@Test
	void overLiquidThePlayerGetsAFungalDirtPlatform() {
		// Water up to the mushrine's height: the platform replaces its top.
		BlockPos high = new BlockPos(-30, 64, -40);
		// Water fills 40 to 64 here, so the platform sits at 64 and the player stands just above
		// it at 65.
		column(hyphae, high, 40, 64, Blocks.field_150355_j);
		PlayerEntity player = new PlayerEntity(overworld);
		rightClick(overworld, high, player);
		assertAt(player, hyphae, -30, 65, -40);
		assertPlatform(64, high);

		// Water that ends below: the platform covers the water's top, one block lower.
		BlockPos low = new BlockPos(30, 64, 40);
		column(hyphae, low, 40, 62, Blocks.field_150355_j);
		player = new PlayerEntity(overworld);
		rightClick(overworld, low, player);
		assertPlatform(62, low);
		// Only the top water block is replaced; the one under the platform is still water.
		assertSame(Blocks.field_150355_j, hyphae.func_180495_p(new BlockPos(30, 61, 40)).func_177230_c());
	}

	void assertPlatform(int y, BlockPos at) {
		int x = at.func_177958_n(), z = at.func_177952_p();
		// The platform is a 2 by 2 square at (x, z), (x, z-1), (x-1, z-1) and (x-1, z). For the
		// high case at (-30, -40) that covers x -30 and -31, z -40 and -41.
		for (BlockPos p : new BlockPos[] { new BlockPos(x, y, z), new BlockPos(x, y, z - 1), new BlockPos(x - 1, y, z - 1), new BlockPos(x - 1, y, z) }) {
			assertSame(BlockInit.FUNGAL_DIRT.get(), hyphae.func_180495_p(p).func_177230_c(), p.toString());
		}
		// The block east of the square must stay air, so a platform that spreads east fails.
		assertSame(Blocks.field_150350_a, hyphae.func_180495_p(new BlockPos(x + 1, y, z)).func_177230_c());
	}

	@Test
	void inTheNetherItPassesAndOnTheClientNothingMoves() {
		ServerWorld nether = server.func_71218_a(DimensionType.field_223228_b_);
		PlayerEntity player = new PlayerEntity(nether);
		// The dimension field is set to the nether as well, so the player's world and dimension
		// field agree.
		player.field_71093_bK = DimensionType.field_223228_b_;
		// In the nether the click answers PASS, and the player stays on the mushrine at (10, 65,
		// 20).
		assertEquals(ActionResultType.PASS, rightClick(nether, SHRINE, player));
		assertAt(player, nether, 10, 65, 20);

		World client = new World(true);
		PlayerEntity clientPlayer = new PlayerEntity(client);
		// On a client world the click still answers SUCCESS, yet the player keeps its place and
		// its overworld dimension field.
		assertEquals(ActionResultType.SUCCESS, rightClick(client, SHRINE, clientPlayer));
		assertAt(clientPlayer, client, 10, 65, 20);
		assertSame(DimensionType.field_223227_a_, clientPlayer.field_71093_bK);
	}
}
