/*
 * Checks the mod's plants in worlds built by the tests: the effects mushrooms give on touch, harm
 * and slowing from prickleweed and lichen, growth and harvest of the ghost grape bush, hotcoffee
 * crop and passion vine, bone meal turning short grasses tall, and which ground reed and fountain
 * grass accept. Each test builds its own ServerWorld and acts through Play's helpers, so the tests
 * share no world; only the mod load in start runs once for the whole class. The growth tests first
 * tick at light 8 to show nothing grows, then raise the light to 9 and tick until the expected
 * age. Each tick loop has a cap, so a plant that never grows fails the age assertion instead of
 * looping forever.
 */
package com.syvozo.worldsalad;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.syvozo.worldsalad.init.BlockInit;
import com.syvozo.worldsalad.init.ItemInit;
import com.syvozo.worldsalad.objects.blocks.plants.GhostGrapeBushBlock;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.CropsBlock;
import net.minecraft.block.DoublePlantBlock;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.Difficulty;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;

class PlantsTest {
	/**
	 * Shared anchor for every test; neighbours are derived from it by offset, and age() always
	 * reads here, so a plant whose age is checked must sit exactly at POS.
	 */
	static final BlockPos POS = new BlockPos(0, 64, 0);

	/**
	 * A living entity that is not a player, used to show which touch effects reach players only
	 * and which reach any living thing.
	 */
	static class Mob extends LivingEntity {
		/**
		 * Built once and shared by every Mob; the constructor hands it straight to LivingEntity.
		 */
		static final EntityType<Mob> TYPE = EntityType.Builder.<Mob>func_220322_a(null, EntityClassification.CREATURE).func_206830_a("mob");

		Mob(World world) {
			super(TYPE, world);
		}
	}

	@BeforeAll
	static void start() throws Exception {
		ModLoader.load();
	}


	/**
	 * Reads the entity's instance of the effect and compares its two numbers with the expected
	 * ones; the effect's toString labels a failure, so one can tell which of several effects on
	 * the same entity was off.
	 */
	static void assertEffect(LivingEntity entity, Effect effect, int duration, int amplifier) {
		EffectInstance instance = entity.func_70660_b(effect);
		assertEquals(duration, instance.func_76459_b(), effect.toString());
		assertEquals(amplifier, instance.func_76458_c(), effect.toString());
	}

	@Test
	void mushroomsGiveTheirEffectsOnTouch() {
		ServerWorld world = new ServerWorld();
		// The mushroom goes on POS itself, not on the ground under it, so stepInto moves the
		// player into the mushroom's own block.
		Play.set(world, POS, BlockInit.AMANITA.get());
		PlayerEntity player = new PlayerEntity(world);
		Play.stepInto(player, POS);
		// Three effects, each with its own duration and amplifier; the first, for example, must
		// read 40 and 3.
		assertEffect(player, Effects.field_76438_s, 40, 3);
		assertEffect(player, Effects.field_76431_k, 240, 0);
		assertEffect(player, Effects.field_76437_t, 240, 3);
		// The same mob is used again for the morel below, so its empty effect list here also means
		// the morel check sees only the morel's effect.
		Mob mob = new Mob(world);
		Play.stepInto(mob, POS);
		assertTrue(mob.func_70651_bq().isEmpty(), "amanita touches only players");

		Play.set(world, POS, BlockInit.DEATHCAP.get());
		// A fresh player, so nothing left over from amanita can match the deathcap's effects.
		player = new PlayerEntity(world);
		Play.stepInto(player, POS);
		assertEffect(player, Effects.field_82731_v, 60, 2);
		assertEffect(player, Effects.field_76440_q, 120, 0);
		assertEffect(player, Effects.field_76421_d, 240, 0);

		Play.set(world, POS, BlockInit.MOREL.get());
		// The morel is checked on the non-player only, which shows at least this mushroom reaches
		// any living entity.
		Play.stepInto(mob, POS);
		assertEffect(mob, Effects.field_76429_m, 20, 1);

		// Peaceful difficulty and a World built with true each block every effect; each case uses
		// a new player, so an empty effect list means nothing was applied.
		world.setDifficulty(Difficulty.PEACEFUL);
		Play.set(world, POS, BlockInit.AMANITA.get());
		player = new PlayerEntity(world);
		Play.stepInto(player, POS);
		assertTrue(player.func_70651_bq().isEmpty(), "nothing in peaceful");
		World client = new World(true);
		Play.set(client, POS, BlockInit.DEATHCAP.get());
		player = new PlayerEntity(client);
		Play.stepInto(player, POS);
		assertTrue(player.func_70651_bq().isEmpty(), "nothing on the client");
	}

	@Test
	void prickleweedHurtsAndLichenSlowsAndBothBreakWithoutSupport() {
		ServerWorld world = new ServerWorld();
		// Lichen sits four blocks along x, far enough that stepping into one plant never touches
		// the other.
		BlockPos lichen = POS.func_177982_a(4, 0, 0);
		// Tough hyphae goes under each plant as its support; setting that support to air at the
		// end is what must break both plants.
		Play.set(world, POS.func_177977_b(), BlockInit.TOUGH_HYPHAE.get());
		Play.set(world, lichen.func_177977_b(), BlockInit.TOUGH_HYPHAE.get());
		Play.set(world, POS, BlockInit.PRICKLEWEED.get());
		Play.set(world, lichen, BlockInit.LICHEN.get());
		PlayerEntity player = new PlayerEntity(world);
		Play.stepInto(player, POS);
		// One step into prickleweed must leave func_110143_aJ reading 18.
		assertEquals(18.0F, player.func_110143_aJ());

		Play.stepInto(player, lichen);
		// Records x before the move, so only the distance of this one move is measured.
		double x = player.func_226277_ct_();
		player.func_213315_a(MoverType.SELF, new Vec3d(0.4, 0, 0));
		// A move of 0.4 along x covers 0.3, three quarters of what was asked; 1e-9 allows for
		// floating-point error.
		assertEquals(0.3, player.func_226277_ct_() - x, 1e-9);

		// Nothing touches the plants themselves here, so an empty POS and lichen position show
		// that taking away the ground below is enough to break them.
		Play.set(world, POS.func_177977_b(), Blocks.field_150350_a);
		Play.set(world, lichen.func_177977_b(), Blocks.field_150350_a);
		assertTrue(world.func_175623_d(POS));
		assertTrue(world.func_175623_d(lichen));
	}

	/**
	 * Reads AGE of whatever stands at POS, so it only makes sense while the ghost grape bush is
	 * there.
	 */
	static int age(World world) {
		return world.func_180495_p(POS).func_177229_b(GhostGrapeBushBlock.AGE);
	}

	/**
	 * Collects every item entity in the world and asserts they are all ghost grapes; the count
	 * returned is the sum of their stack sizes.
	 */
	static int grapesDropped(ServerWorld world) {
		List<ItemEntity> drops = world.getEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> (ItemEntity) e).collect(Collectors.toList());
		// Every drop found is passed to func_70106_y before counting; the harvest loop below calls
		// this after each of its 60 harvests on one world and expects each call to count that
		// harvest alone.
		drops.forEach(ItemEntity::func_70106_y);
		assertTrue(drops.stream().allMatch(d -> d.func_92059_d().func_77973_b() == ItemInit.GHOST_GRAPES.get()));
		return drops.stream().mapToInt(d -> d.func_92059_d().func_190916_E()).sum();
	}

	@Test
	void ghostGrapeBushGrowsAndGivesGrapesFromAgeTwo() {
		ServerWorld world = new ServerWorld();
		Block bush = BlockInit.GHOST_GRAPE_BUSH.get();
		Play.set(world, POS, bush);
		world.setLight(8);
		// 300 ticks at light 8 must leave age 0.
		for (int i = 0; i < 300; i++) {
			world.randomTick(POS);
		}
		assertEquals(0, age(world), "no growth below light 9");
		world.setLight(9);
		// At light 9, up to 3000 ticks, stopping early once age 3 is reached.
		for (int i = 0; i < 3000 && age(world) < 3; i++) {
			world.randomTick(POS);
		}
		assertEquals(3, age(world));

		// An empty hand, so the harvest below goes through the block alone with no item in play.
		PlayerEntity player = Play.holding(world, ItemStack.field_190927_a);
		// For each starting age from 1 to 3, harvest 60 times and note the fewest and most grapes;
		// sixty tries is what lets both ends show up. Traced: age 1 passes with 0 grapes, age 2
		// gives between 1 and 2, age 3 gives between 2 and 3.
		for (int ripeness = 1; ripeness <= 3; ripeness++) {
			// min starts at Integer.MAX_VALUE, so the first count always replaces it.
			int min = Integer.MAX_VALUE, max = 0;
			for (int i = 0; i < 60; i++) {
				// The state is rebuilt on every try because each harvest puts the bush back to age
				// 1, as the assertion below checks.
				BlockState state = bush.func_176223_P().func_206870_a(GhostGrapeBushBlock.AGE, ripeness);
				world.func_175656_a(POS, state);
				// Calls the block's own click method directly, not an item's use, since the hand
				// is empty.
				ActionResultType result = bush.func_225533_a_(state, world, POS, player, Hand.MAIN_HAND, Play.hit(POS, Direction.UP));
				assertEquals(ripeness == 1 ? ActionResultType.PASS : ActionResultType.SUCCESS, result);
				assertEquals(1, age(world));
				int grapes = grapesDropped(world);
				min = Math.min(min, grapes);
				max = Math.max(max, grapes);
			}
			assertEquals(ripeness == 1 ? 0 : ripeness - 1, min);
			assertEquals(ripeness == 1 ? 0 : ripeness, max);
		}

		// With bone meal in hand on an age-2 bush, the block's own click passes and drops nothing,
		// which leaves the item's use free to run: it grows the bush from 2 to 3.
		PlayerEntity farmer = Play.holding(world, new ItemStack(Items.field_196106_bc));
		BlockState unripe = bush.func_176223_P().func_206870_a(GhostGrapeBushBlock.AGE, 2);
		world.func_175656_a(POS, unripe);
		assertEquals(ActionResultType.PASS, bush.func_225533_a_(unripe, world, POS, farmer, Hand.MAIN_HAND, Play.hit(POS, Direction.UP)));
		assertEquals(0, grapesDropped(world), "bone meal in hand passes on an unripe bush");
		assertEquals(ActionResultType.SUCCESS, Play.use(farmer, POS, Direction.UP));
		assertEquals(3, age(world));
	}

	@Test
	void hotcoffeeGrowsOnlyOnMagmaAndGivesItsSeed() {
		ServerWorld world = new ServerWorld();
		// Two seeds, so the count of one left after planting shows that exactly one planting took
		// a seed.
		PlayerEntity player = Play.holding(world, new ItemStack(ItemInit.HOTCOFFEE_SEED.get(), 2));
		// crop is the block above the magma position, where a seed used on its top face lands.
		BlockPos magma = POS.func_177982_a(3, 0, 0), crop = magma.func_177984_a();
		Play.set(world, POS, Blocks.field_150346_d);
		Play.set(world, magma, Blocks.field_196814_hQ);
		// On the first ground block the use fails; only on the block at magma does it plant the
		// hotcoffee crop one above.
		assertEquals(ActionResultType.FAIL, Play.use(player, POS, Direction.UP));
		assertEquals(ActionResultType.SUCCESS, Play.use(player, magma, Direction.UP));
		assertSame(BlockInit.HOTCOFFEE_CROP.get(), Play.block(world, crop));
		assertEquals(1, player.func_184586_b(Hand.MAIN_HAND).func_190916_E());

		// Same two-stage check as the bush: 500 ticks at light 8 leave age 0, then up to 20000
		// ticks at light 9 until age 7.
		world.setLight(8);
		for (int i = 0; i < 500; i++) {
			world.randomTick(crop);
		}
		assertEquals(0, world.func_180495_p(crop).func_177229_b(CropsBlock.field_176488_a), "no growth below light 9");
		world.setLight(9);
		for (int i = 0; i < 20000 && world.func_180495_p(crop).func_177229_b(CropsBlock.field_176488_a) < 7; i++) {
			world.randomTick(crop);
		}
		assertEquals(7, world.func_180495_p(crop).func_177229_b(CropsBlock.field_176488_a));
		// The item the crop gives for itself through func_185473_a, read at full age, must be the
		// hotcoffee seed.
		assertSame(ItemInit.HOTCOFFEE_SEED.get(), Play.block(world, crop).func_185473_a(world, crop, world.func_180495_p(crop)).func_77973_b());

		// Swapping the ground under the crop for another block must leave the crop's place empty.
		Play.set(world, magma, Blocks.field_150346_d);
		assertTrue(world.func_175623_d(crop), "off magma the crop breaks");
	}

	@Test
	void passionVineHangsUnderSoilAndAtFullAgeGrowsFruitBelow() {
		ServerWorld world = new ServerWorld();
		// Two seeds, so that a failed use leaves one to plant with.
		PlayerEntity player = Play.holding(world, new ItemStack(ItemInit.PASSION_FRUIT_SEEDS.get(), 2));
		Play.set(world, POS, Blocks.field_150346_d);
		// The vine hangs from the soil, so it lands one block below POS, not above.
		BlockPos vine = POS.func_177977_b();
		assertEquals(ActionResultType.FAIL, Play.use(player, POS, Direction.UP));
		// The top face fails and the bottom face succeeds, which places the vine below the soil.
		assertEquals(ActionResultType.SUCCESS, Play.use(player, POS, Direction.DOWN));
		assertSame(BlockInit.PASSION_VINE_CROP.get(), Play.block(world, vine));

		// Jumps the vine straight to age 7 instead of growing it, so the ticks below test only the
		// fruiting.
		world.func_175656_a(vine, world.func_180495_p(vine).func_206870_a(CropsBlock.field_176488_a, 7));
		// Ticks until the block under the vine is no longer empty, capped at 3000.
		for (int i = 0; i < 3000 && world.func_175623_d(vine.func_177977_b()); i++) {
			world.randomTick(vine);
		}
		assertSame(BlockInit.PASSION_FRUIT_BLOCK.get(), Play.block(world, vine.func_177977_b()));
		// Fruiting leaves the vine at age 7 rather than resetting it.
		assertEquals(7, world.func_180495_p(vine).func_177229_b(CropsBlock.field_176488_a));
	}

	/** The last two stand on the hycelium their own ground leaves out, through the soil's own rule, which holds every plant. */
	@Test
	void boneMealGrowsFungrassAndLumgrassIntoTheirTallFormsWhereTheTallFormMayStand() {
		// Each row is the grass, the ground it is placed on, and the tall form bone meal should
		// grow from it.
		Block[][] cases = {
				{ BlockInit.FUNGRASS.get(), BlockInit.HYCELIUM.get(), BlockInit.TALL_FUNGRASS.get() },
				{ BlockInit.LUMGRASS.get(), BlockInit.GLOWING_HYCELIUM.get(), BlockInit.TALL_LUMGRASS.get() },
				{ BlockInit.FUNGRASS.get(), BlockInit.GLOWING_HYCELIUM.get(), BlockInit.TALL_FUNGRASS.get() },
				{ BlockInit.LUMGRASS.get(), BlockInit.HYCELIUM.get(), BlockInit.TALL_LUMGRASS.get() } };
		for (Block[] c : cases) {
			// A fresh world per row, so a plant from the row before can't stand in the way.
			ServerWorld world = new ServerWorld();
			Play.set(world, POS.func_177977_b(), c[1]);
			// The grass is placed by using its item on the top face of the ground below POS, so it
			// lands at POS.
			assertEquals(ActionResultType.SUCCESS, Play.use(Play.holding(world, new ItemStack(c[0])), POS.func_177977_b(), Direction.UP));
			assertSame(c[0], Play.block(world, POS), "placed from its item");
			// The result of this use is not checked; the states asserted below are what count.
			Play.use(Play.holding(world, new ItemStack(Items.field_196106_bc)), POS, Direction.UP);
			// Growth turns POS into the lower half of a two-block plant and puts the upper half of
			// the row's tall form one above.
			assertEquals(DoubleBlockHalf.LOWER, world.func_180495_p(POS).func_177229_b(DoublePlantBlock.field_176492_b));
			assertSame(c[2], Play.block(world, POS.func_177984_a()));
			assertEquals(DoubleBlockHalf.UPPER, world.func_180495_p(POS.func_177984_a()).func_177229_b(DoublePlantBlock.field_176492_b));

			// Removing the ground must clear both halves, not just the lower one.
			Play.set(world, POS.func_177977_b(), Blocks.field_150350_a);
			assertTrue(world.func_175623_d(POS) && world.func_175623_d(POS.func_177984_a()), "without its ground the tall grass is gone");
		}
	}

	/**
	 * Builds a fresh world with ground below POS and another block beside that ground at x+1, then
	 * asks the plant's default state, through func_196955_c, about POS; the plant itself is never
	 * placed.
	 */
	static boolean standsOn(Block plant, Block ground, Block beside) {
		ServerWorld world = new ServerWorld();
		Play.set(world, POS.func_177977_b(), ground);
		Play.set(world, POS.func_177982_a(1, -1, 0), beside);
		return plant.func_176223_P().func_196955_c(world, POS);
	}

	@Test
	void dryReedAndFountainGrassKeepTheirGround() {
		Block reed = BlockInit.DRY_REED.get(), air = Blocks.field_150350_a;
		// Red claystone with Blocks.field_185778_de beside it holds the reed.
		assertTrue(standsOn(reed, BlockInit.RED_CLAYSTONE.get(), Blocks.field_185778_de));
		assertFalse(standsOn(reed, Blocks.field_196658_i, air), "listed ground needs water or frosted ice beside it, grass too");
		// Hycelium holds the reed with only air beside it, unlike the ground in the case above.
		assertTrue(standsOn(reed, BlockInit.HYCELIUM.get(), air), "soil that sustains every plant holds it");
		// A reed can stand on another reed.
		assertTrue(standsOn(reed, reed, air));
		// Fungal dirt refuses the reed even with the same neighbour that let red claystone hold
		// it.
		assertFalse(standsOn(reed, BlockInit.FUNGAL_DIRT.get(), Blocks.field_185778_de));

		Block fountain = BlockInit.FOUNTAIN_GRASS.get();
		// Fountain grass needs nothing beside its ground: lavarock and the block in the next case
		// hold it with air beside, fungal dirt does not.
		assertTrue(standsOn(fountain, BlockInit.LAVAROCK.get(), air));
		assertTrue(standsOn(fountain, Blocks.field_150458_ak, air));
		assertFalse(standsOn(fountain, BlockInit.FUNGAL_DIRT.get(), air));
	}
}
