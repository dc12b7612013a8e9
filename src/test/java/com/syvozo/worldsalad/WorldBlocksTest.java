/*
 * Drives the mod's world blocks through ServerWorlds and the Play helpers. It covers grass spread
 * and reversion, spawn rules, lumboo planting, growth and support, madrone leaf distance and
 * decay, axe stripping, ore experience and silk touch, acid from the false experience ore, and
 * fire geyser damage. Every test builds new ServerWorlds, and mine() builds one per call, so no
 * block state leaks between checks. All positions are offsets from POS. Random outcomes are
 * checked by repeating ticks or mining many times, either until a result appears or to cover a
 * range.
 */
package com.syvozo.worldsalad;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.syvozo.worldsalad.init.BlockInit;
import com.syvozo.worldsalad.init.FluidInit;
import com.syvozo.worldsalad.objects.blocks.LumbooBlock;
import com.syvozo.worldsalad.objects.blocks.MadroneLeavesBlock;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.RotatedPillarBlock;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.state.properties.BambooLeaves;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.RegistryObject;

class WorldBlocksTest {
	static final BlockPos POS = new BlockPos(0, 64, 0);

	@BeforeAll
	static void start() throws Exception {
		ModLoader.load();
	}

	@Test
	void grassesSpreadOntoFungalDirtInLightAndRevertUnderABlockThatStopsLight() {
		for (RegistryObject<Block> grass : Arrays.asList(BlockInit.HYCELIUM, BlockInit.GLOWING_HYCELIUM, BlockInit.MOLDGRASS)) {
			ServerWorld world = new ServerWorld();
			// The dirt sits beside the grass block, where spread can reach it.
			BlockPos dirt = POS.func_177972_a(Direction.EAST);
			Play.set(world, POS, grass.get());
			Play.set(world, dirt, BlockInit.FUNGAL_DIRT.get());
			// At light 8, all 300 random ticks of the grass must leave the dirt unchanged.
			world.setLight(8);
			for (int i = 0; i < 300; i++) {
				world.randomTick(POS);
			}
			assertSame(BlockInit.FUNGAL_DIRT.get(), Play.block(world, dirt), "no spread below light 9");
			world.setLight(9);
			// At light 9, ticking stops as soon as the dirt turns to grass, with 2000 ticks at
			// most.
			for (int i = 0; i < 2000 && Play.block(world, dirt) != grass.get(); i++) {
				world.randomTick(POS);
			}
			assertSame(grass.get(), Play.block(world, dirt));
			// A TOUGH_HYPHAE block right above the grass must make the next random tick turn the
			// grass itself back into fungal dirt.
			Play.set(world, POS.func_177984_a(), BlockInit.TOUGH_HYPHAE.get());
			world.randomTick(POS);
			assertSame(BlockInit.FUNGAL_DIRT.get(), Play.block(world, POS));
		}
	}

	@Test
	void hyceliumLetsOnlyMooshroomsSpawn() {
		ServerWorld world = new ServerWorld();
		BlockState hycelium = BlockInit.HYCELIUM.get().func_176223_P();
		world.func_175656_a(POS, hycelium);
		// Only field_200780_T counts as the mooshroom. Both canCreatureSpawn and func_220067_a
		// must be true for it and false for the other two types.
		for (EntityType<?> type : Arrays.asList(EntityType.field_200780_T, EntityType.field_200781_U, EntityType.field_200729_aH)) {
			boolean mooshroom = type == EntityType.field_200780_T;
			assertEquals(mooshroom, hycelium.func_177230_c().canCreatureSpawn(hycelium, world, POS, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, type));
			assertEquals(mooshroom, hycelium.func_177230_c().func_220067_a(hycelium, world, POS, type));
		}
	}

	static int height(ServerWorld world, BlockPos base) {
		// Counts the unbroken lumboo blocks upward from base; the result is 0 when base itself is
		// not lumboo.
		int h = 0;
		while (Play.block(world, base.func_177981_b(h)) == BlockInit.LUMBOO.get()) {
			h++;
		}
		return h;
	}

	@Test
	void lumbooStandsOnGlowingHyceliumGrowsTapersAndTakesTheAgeAbove() {
		ServerWorld world = new ServerWorld();
		PlayerEntity player = Play.holding(world, new ItemStack(BlockInit.LUMBOO.get(), 2));
		Play.set(world, POS, Blocks.field_150346_d);
		// Planting on Blocks.field_150346_d fails, since lumboo needs glowing hycelium.
		assertEquals(ActionResultType.FAIL, Play.use(player, POS, Direction.UP));
		// ground is 3 along x from POS, away from the failed attempt. base is the spot the planted
		// stalk occupies.
		BlockPos ground = POS.func_177982_a(3, 0, 0), base = ground.func_177984_a();
		Play.set(world, ground, BlockInit.GLOWING_HYCELIUM.get());
		assertEquals(ActionResultType.SUCCESS, Play.use(player, ground, Direction.UP));
		assertSame(BlockInit.LUMBOO.get(), Play.block(world, base));

		// Each tick targets the current top block (height - 1). The loop stops at 4 blocks or
		// after 1000 ticks, whichever comes first.
		for (int i = 0; i < 1000 && height(world, base) < 4; i++) {
			world.randomTick(base.func_177981_b(height(world, base) - 1));
		}
		assertEquals(4, height(world, base));
		// The taper: the top of the four carries large leaves and the bottom none.
		assertEquals(BambooLeaves.LARGE, world.func_180495_p(base.func_177981_b(3)).func_177229_b(LumbooBlock.PROPERTY_LUMBOO_LEAVES));
		assertEquals(BambooLeaves.NONE, world.func_180495_p(base).func_177229_b(LumbooBlock.PROPERTY_LUMBOO_LEAVES));
		// The top grew with age 1; each stalk below follows the one above it.
		for (int y = 0; y < 4; y++) {
			assertEquals(1, world.func_180495_p(base.func_177981_b(y)).func_177229_b(LumbooBlock.PROPERTY_AGE));
		}

		// The second player holds two of field_196106_bc. One use on the 4-block stalk's top must
		// leave it 5 or 6 high, so one use adds 1 or 2 blocks.
		PlayerEntity farmer = Play.holding(world, new ItemStack(Items.field_196106_bc, 2));
		assertEquals(ActionResultType.SUCCESS, Play.use(farmer, base.func_177981_b(3), Direction.UP));
		int grown = height(world, base);
		assertTrue(grown == 5 || grown == 6);
		BlockPos top = base.func_177981_b(grown - 1);
		// With PROPERTY_STAGE set to 1 on the top, a use returns PASS. The height stays the same
		// and the hand keeps its one remaining item, so nothing was used up.
		world.func_175656_a(top, world.func_180495_p(top).func_206870_a(LumbooBlock.PROPERTY_STAGE, 1));
		assertEquals(ActionResultType.PASS, Play.use(farmer, top, Direction.UP));
		assertEquals(grown, height(world, base));
		assertEquals(1, farmer.func_184586_b(Hand.MAIN_HAND).func_190916_E());
		// Bone meal carries a stalk on past the 8 blocks that random ticks stop at.
		BlockPos tall = POS.func_177982_a(-3, 1, 0);
		// Eight stalk blocks are stacked by hand on glowing hycelium, reaching the height the
		// comment above names.
		Play.set(world, tall.func_177977_b(), BlockInit.GLOWING_HYCELIUM.get());
		for (int y = 0; y < 8; y++) {
			Play.set(world, tall.func_177981_b(y), BlockInit.LUMBOO.get());
		}
		assertEquals(ActionResultType.SUCCESS, Play.use(farmer, tall.func_177981_b(7), Direction.UP));
		assertTrue(height(world, tall) > 8);

		// Replacing the ground removes the stalk's support. Running one world tick per block,
		// grown ticks in all, gives the break time to travel from the bottom to the top.
		Play.set(world, ground, Blocks.field_150346_d);
		for (int i = 0; i < grown; i++) {
			world.tick();
		}
		assertEquals(0, height(world, base), "a stalk without support breaks up to the top");
	}

	static int distance(ServerWorld world, BlockPos pos) {
		// The leaves' distance property: 1 right next to a log, 15 when no log is in reach, as the
		// test below shows.
		return world.func_180495_p(pos).func_177229_b(MadroneLeavesBlock.MADRONEDISTANCE_1_15);
	}

	@Test
	void madroneLeavesKeepTheirDistanceToALogAndDecayWithoutOneUnlessPlaced() {
		ServerWorld world = new ServerWorld();
		BlockPos log = POS.func_177972_a(Direction.EAST);
		Play.set(world, POS, BlockInit.MADRONE_LEAVES.get());
		Play.set(world, log, BlockInit.MADRONE_LOG.get());
		// A scheduled tick must run before the distance updates to 1.
		world.tick();
		assertEquals(1, distance(world, POS));
		// With a log in reach, a random tick keeps the leaves.
		world.randomTick(POS);
		assertSame(BlockInit.MADRONE_LEAVES.get(), Play.block(world, POS));

		// Removing the log and ticking raises the distance to 15, and the next random tick removes
		// the leaves.
		Play.set(world, log, Blocks.field_150350_a);
		world.tick();
		assertEquals(15, distance(world, POS));
		world.randomTick(POS);
		assertTrue(world.func_175623_d(POS), "cut off leaves decay");

		BlockPos stone = POS.func_177982_a(5, 0, 0);
		Play.set(world, stone, BlockInit.TOUGH_HYPHAE.get());
		// Leaves placed by a player on TOUGH_HYPHAE also read distance 15 yet survive the random
		// tick. So placement, not distance alone, decides decay.
		assertEquals(ActionResultType.SUCCESS, Play.use(Play.holding(world, new ItemStack(BlockInit.MADRONE_LEAVES.get())), stone, Direction.UP));
		assertEquals(15, distance(world, stone.func_177984_a()));
		world.randomTick(stone.func_177984_a());
		assertSame(BlockInit.MADRONE_LEAVES.get(), Play.block(world, stone.func_177984_a()), "placed leaves persist");
	}

	@Test
	void anAxeStripsEachLogAndWoodKeepingItsAxisAndWears() {
		// Pairs each log or wood with the block an axe turns it into; LinkedHashMap keeps the loop
		// order fixed.
		Map<RegistryObject<Block>, RegistryObject<Block>> stripped = new LinkedHashMap<>();
		stripped.put(BlockInit.WILLOW_LOG, BlockInit.STRIPPED_WILLOW_LOG);
		stripped.put(BlockInit.WILLOW_WOOD, BlockInit.STRIPPED_WILLOW_WOOD);
		stripped.put(BlockInit.BLEACHED_LOG, BlockInit.STRIPPED_BLEACHED_LOG);
		stripped.put(BlockInit.BLEACHED_WOOD, BlockInit.STRIPPED_BLEACHED_WOOD);
		stripped.put(BlockInit.MADRONE_LOG, BlockInit.STRIPPED_MADRONE_LOG);
		stripped.put(BlockInit.MADRONE_WOOD, BlockInit.STRIPPED_MADRONE_WOOD);
		ServerWorld world = new ServerWorld();
		PlayerEntity player = Play.holding(world, new ItemStack(Items.field_151036_c));
		for (Map.Entry<RegistryObject<Block>, RegistryObject<Block>> log : stripped.entrySet()) {
			// The X axis is set so the test can see that the stripped block keeps a sideways axis,
			// not a default one.
			BlockState sideways = log.getKey().get().func_176223_P().func_206870_a(RotatedPillarBlock.field_176298_M, Direction.Axis.X);
			world.func_175656_a(POS, sideways);
			// Calls the block's activation directly with the player's main hand and a hit on the
			// top face, rather than going through a player use.
			sideways.func_177230_c().func_225533_a_(sideways, world, POS, player, Hand.MAIN_HAND, Play.hit(POS, Direction.UP));
			assertSame(log.getValue().get(), Play.block(world, POS));
			assertEquals(Direction.Axis.X, world.func_180495_p(POS).func_177229_b(RotatedPillarBlock.field_176298_M));
		}
		// Six strips, one damage each, leave the single tool at damage 6.
		assertEquals(6, player.func_184586_b(Hand.MAIN_HAND).func_77952_i());

		PlayerEntity bare = Play.holding(world, ItemStack.field_190927_a);
		Play.set(world, POS, BlockInit.MADRONE_LOG.get());
		// With an empty hand, the same direct call must leave the log as it was.
		BlockInit.MADRONE_LOG.get().func_225533_a_(world.func_180495_p(POS), world, POS, bare, Hand.MAIN_HAND, Play.hit(POS, Direction.UP));
		assertSame(BlockInit.MADRONE_LOG.get(), Play.block(world, POS), "nothing strips without an axe");
	}

	/** The experience that mining the block with the tool leaves in the world. */
	static int mine(Block block, ItemStack tool) {
		// A fresh world per call keeps orbs from earlier mining out of the sum.
		ServerWorld world = new ServerWorld();
		Play.set(world, POS, block);
		new PlayerInteractionManager(world, Play.holding(world, tool)).func_180237_b(POS);
		// The block must be gone, or the mining did not happen.
		assertNotSame(block, world.func_180495_p(POS).func_177230_c());
		// Adds up field_70530_e over every ExperienceOrbEntity left in the world.
		return world.getEntities().stream().filter(e -> e instanceof ExperienceOrbEntity).mapToInt(e -> ((ExperienceOrbEntity) e).field_70530_e).sum();
	}

	@Test
	void eachOreKindDropsItsExperienceRangeAndNoneWithSilkTouch() {
		Map<List<RegistryObject<Block>>, int[]> kinds = new LinkedHashMap<>();
		// Each row maps ores to the inclusive minimum and maximum experience expected. For
		// example, sulphur ore mined 200 times must give 1 at least once and 2 at least once, and
		// never 0 or 3.
		kinds.put(Arrays.asList(BlockInit.BIOLUMINESCENT_ORE, BlockInit.HYPHAE_HEMATITE_ORE, BlockInit.FALSE_EXPERIENCE_ORE), new int[] { 0, 2 });
		kinds.put(Arrays.asList(BlockInit.SULPHUR_ORE, BlockInit.LITHIUM_ORE, BlockInit.ZINC_ORE, BlockInit.MANGANESE_ORE), new int[] { 1, 2 });
		kinds.put(Arrays.asList(BlockInit.HYPHAE_AMBER_ORE, BlockInit.AMBERED_ADOBE), new int[] { 4, 5 });
		kinds.put(Arrays.asList(BlockInit.EXPERIENCE_ORE), new int[] { 15, 25 });
		kinds.put(Arrays.asList(BlockInit.BLOOD_QUARTZ_ORE, BlockInit.SPORE_QUARTZ_ORE, BlockInit.VOID_QUARTZ_ORE), new int[] { 2, 5 });
		ItemStack silk = new ItemStack(Items.field_151036_c);
		// Enchanting the tool with field_185306_r at level 1 gives the silk touch case the test
		// name refers to.
		silk.func_77966_a(Enchantments.field_185306_r, 1);
		for (Map.Entry<List<RegistryObject<Block>>, int[]> kind : kinds.entrySet()) {
			for (RegistryObject<Block> ore : kind.getKey()) {
				// The bounds start at the extremes, so the first mined value sets both.
				int min = Integer.MAX_VALUE, max = Integer.MIN_VALUE;
				for (int i = 0; i < 200; i++) {
					// A new unenchanted tool is used each time, so wear from earlier mining never
					// matters.
					int xp = mine(ore.get(), new ItemStack(Items.field_151036_c));
					min = Math.min(min, xp);
					max = Math.max(max, xp);
				}
				assertEquals(kind.getValue()[0], min, ore.getId().toString());
				assertEquals(kind.getValue()[1], max, ore.getId().toString());
				// With silk touch every ore gives exactly 0.
				assertEquals(0, mine(ore.get(), silk));
			}
		}
		// TOUGH_HYPHAE mined by hand gives 0 as well.
		assertEquals(0, mine(BlockInit.TOUGH_HYPHAE.get(), ItemStack.field_190927_a));
	}

	@Test
	void aFalseExperienceOreMinedWithoutSilkTouchLeavesAcid() {
		ServerWorld world = new ServerWorld();
		Play.set(world, POS, BlockInit.FALSE_EXPERIENCE_ORE.get());
		// Mined with a plain tool, the false experience ore leaves the acid block in its place.
		new PlayerInteractionManager(world, Play.holding(world, new ItemStack(Items.field_151036_c))).func_180237_b(POS);
		assertSame(FluidInit.ACID_BLOCK.get(), world.func_180495_p(POS).func_177230_c());

		ItemStack silk = new ItemStack(Items.field_151036_c);
		silk.func_77966_a(Enchantments.field_185306_r, 1);
		Play.set(world, POS, BlockInit.FALSE_EXPERIENCE_ORE.get());
		// Mined with silk touch, it leaves the position empty instead.
		new PlayerInteractionManager(world, Play.holding(world, silk)).func_180237_b(POS);
		assertTrue(world.func_175623_d(POS));
	}

	@Test
	void fireGeyserBurnsLivingThingsWalkingOnItUnlessFireImmuneOrFrostWalking() {
		ServerWorld world = new ServerWorld();
		Play.set(world, POS, BlockInit.FIRE_GEYSER.get());
		PlayerEntity walker = new PlayerEntity(world);
		Play.stepInto(walker, POS.func_177984_a());
		// Stepping onto the geyser costs a plain player 3 health, taking it from 20 to 17.
		assertEquals(17.0F, walker.func_110143_aJ());

		// Overriding func_70045_F to return true makes the player count as fire immune, and its
		// health stays at 20.
		PlayerEntity immune = new PlayerEntity(world) {
			@Override
			public boolean func_70045_F() {
				return true;
			}
		};
		Play.stepInto(immune, POS.func_177984_a());
		assertEquals(20.0F, immune.func_110143_aJ());

		PlayerEntity frostWalker = new PlayerEntity(world);
		ItemStack boots = new ItemStack(Items.field_151036_c);
		// Boots enchanted with field_185301_j worn on the feet also keep health at 20.
		boots.func_77966_a(Enchantments.field_185301_j, 1);
		frostWalker.func_184201_a(EquipmentSlotType.FEET, boots);
		Play.stepInto(frostWalker, POS.func_177984_a());
		assertEquals(20.0F, frostWalker.func_110143_aJ());
	}
}
