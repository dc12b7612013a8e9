/*
 * Checks the mod's ants in small worlds built afresh for each case. It covers the queen's egg
 * timer, the attributes and hunting choices of soldiers, workers, cordyceps ants and exoskeletons,
 * and the trader's amber trades and cooldowns. targetOf and assertAttributes are static and
 * package-visible, so CapsTest reuses targetOf. trade seeds the trader's Random right before each
 * click, so a chosen roll decides the goods. Drops and targets never carry from one case into the
 * next, because each builds its own world.
 */
package com.syvozo.worldsalad;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.syvozo.worldsalad.entities.AntQueen;
import com.syvozo.worldsalad.entities.TraderAnt;
import com.syvozo.worldsalad.init.BlockInit;
import com.syvozo.worldsalad.init.EntityInit;
import com.syvozo.worldsalad.init.ItemInit;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;

class AntsTest {
	@BeforeAll
	static void start() throws Exception {
		// Loads the mod once before any test, so the registered objects behind every .get() call
		// exist.
		ModLoader.load();
	}

	@Test
	void antQueenLaysAnEggWhenItsTimerRunsOutAndRollsANewOne() {
		World world = new World(false);
		AntQueen queen = Mobs.spawn(world, EntityInit.ANT_QUEEN.get(), 0, 10, 0);
		// Set to 2 so the first tick leaves 1 and lays nothing, and the second tick lays.
		queen.timeUntilNextEgg = 2;
		world.tick();
		assertEquals(1, queen.timeUntilNextEgg);
		assertTrue(Mobs.drops(world).isEmpty());
		world.tick();
		// Exactly one egg, and nothing else dropped.
		assertEquals(Mobs.drop(ItemInit.ANT_EGG.get(), 1), Mobs.drops(world));
		assertTrue(queen.timeUntilNextEgg >= 6000 && queen.timeUntilNextEgg < 18000, "new timer " + queen.timeUntilNextEgg);

		// A client-side world runs the same tick, but the timer neither counts down nor lays, so
		// egg laying is server-only.
		World client = new World(true);
		AntQueen shown = Mobs.spawn(client, EntityInit.ANT_QUEEN.get(), 0, 10, 0);
		shown.timeUntilNextEgg = 1;
		client.tick();
		assertEquals(1, shown.timeUntilNextEgg, "the client's copy lays nothing");
		assertTrue(Mobs.drops(client).isEmpty());
	}

	static void assertAttributes(LivingEntity mob, double maxHealth, float speed, double armor, double damage) {
		// Current health must equal the maximum, so a new mob starts at full health.
		assertEquals(maxHealth, mob.func_110143_aJ());
		assertEquals(maxHealth, attribute(mob, SharedMonsterAttributes.field_111267_a));
		// speed is a float, so it is widened to double before the comparison. The attribute must
		// therefore hold exactly the float-rounded 0.327F, not the double 0.327.
		assertEquals(speed, attribute(mob, SharedMonsterAttributes.field_111263_d));
		assertEquals(armor, attribute(mob, SharedMonsterAttributes.field_188791_g));
		assertEquals(damage, attribute(mob, SharedMonsterAttributes.field_111264_e));
	}

	static double attribute(LivingEntity mob, IAttribute attribute) {
		return mob.func_110148_a(attribute).func_111126_e();
	}

	/** The hunter's target after one tick, alone in a world with the prey four blocks away. */
	static LivingEntity targetOf(EntityType<? extends MobEntity> hunter, EntityType<? extends LivingEntity> prey) {
		World world = new World(false);
		// With null prey, a player with an empty hand stands in the prey's place. Only the player
		// is added to the world explicitly here, as everywhere after Mobs.player in these tests.
		LivingEntity target = prey == null ? Mobs.player(world, 4, 10, 0, ItemStack.field_190927_a) : Mobs.spawn(world, prey, 4, 10, 0);
		if (prey == null) {
			world.func_217376_c(target);
		}
		MobEntity mob = Mobs.spawn(world, hunter, 0, 10, 0);
		world.tick();
		// Any target must be the prey itself, so null means the hunter ignored it, and a stray
		// third target fails here.
		assertTrue(mob.func_70638_az() == null || mob.func_70638_az() == target);
		return mob.func_70638_az();
	}

	@Test
	void soldierAndWorkerAntsHaveTheirAttributesAndHuntExoskeletonsAndCordycepsAntsOnly() {
		// Created but not spawned; the attributes are read straight from the new entity.
		LivingEntity soldier = EntityInit.SOLDIER_ANT.get().func_200721_a(new World(false));
		assertAttributes(soldier, 30, 0.327F, 2, 10);
		assertEquals(0.8, attribute(soldier, SharedMonsterAttributes.field_111266_c));
		assertAttributes(EntityInit.WORKER_ANT.get().func_200721_a(new World(false)), 15, 0.4F, 2, 7);

		for (EntityType<? extends MobEntity> ant : Arrays.asList(EntityInit.SOLDIER_ANT.get(), EntityInit.WORKER_ANT.get())) {
			assertSame(EntityInit.EXOSKELETON.get(), targetOf(ant, EntityInit.EXOSKELETON.get()).func_200600_R());
			assertSame(EntityInit.CORDYCEPS_ANT.get(), targetOf(ant, EntityInit.CORDYCEPS_ANT.get()).func_200600_R());
			// Trader ants and players are the negative cases: no other ant type and no player
			// becomes prey.
			assertNull(targetOf(ant, EntityInit.TRADER_ANT.get()));
			assertNull(targetOf(ant, null), "players are left alone");
		}
	}

	@Test
	void cordycepsAntsAndExoskeletonsHuntPlayersGolemsAndAntsPlayersFirst() {
		List<EntityType<? extends LivingEntity>> prey = Arrays.asList(EntityType.field_200757_aw, EntityInit.TRADER_ANT.get(),
				EntityInit.SOLDIER_ANT.get(), EntityInit.WORKER_ANT.get());
		for (EntityType<? extends MobEntity> hunter : Arrays.asList(EntityInit.CORDYCEPS_ANT.get(), EntityInit.EXOSKELETON.get())) {
			assertTrue(targetOf(hunter, null) instanceof PlayerEntity);
			for (EntityType<? extends LivingEntity> type : prey) {
				assertSame(type, targetOf(hunter, type).func_200600_R());
			}
			assertNull(targetOf(hunter, EntityType.field_200724_aC), "wolves are left alone");

			// The worker and the golem are both 1 block from the hunter, and the player is 5
			// blocks away. The later switch to the player therefore shows priority, not nearness.
			World world = new World(false);
			LivingEntity worker = Mobs.spawn(world, EntityInit.WORKER_ANT.get(), 1, 10, 0);
			Mobs.spawn(world, EntityType.field_200757_aw, 0, 10, 1);
			PlayerEntity player = Mobs.player(world, 5, 10, 0, ItemStack.field_190927_a);
			world.func_217376_c(player);
			MobEntity mob = Mobs.spawn(world, hunter, 0, 10, 0);
			// The seed is fixed so the first tick's choice between goals is repeatable.
			mob.func_70681_au().setSeed(Mobs.seedToLook(3, 1));
			world.tick();
			assertSame(worker, mob.func_70638_az(), "only the worker ant's goal looked first");
			// Gives the player-targeting goal up to 200 more ticks to win, stopping as soon as it
			// does.
			for (int i = 0; i < 200 && mob.func_70638_az() != player; i++) {
				world.tick();
			}
			assertSame(player, mob.func_70638_az(), "a player outranks the ant and the golem beside it");
		}
	}

	/** Right-clicks the trader with the held stack after seeding its Random to give the roll. */
	static ActionResultType trade(TraderAnt trader, PlayerEntity player, int roll, int bound) {
		// The seed is set right before the click so no other draw on the trader's Random comes
		// between.
		trader.func_70681_au().setSeed(Mobs.seedFor(roll, bound, 3));
		return player.func_190775_a(trader, Hand.MAIN_HAND);
	}

	@Test
	void traderAntTakesOneAmberAndGivesTheGoodsOfEachBandOfItsRoll() {
		Item adobe = BlockInit.ADOBE_BLOCK.get().func_199767_j();
		Item cobble = BlockInit.MOLDY_HYPHAE_COBBLESTONE.get().func_199767_j();
		// tops[i] is the highest roll in band i. Rolls 0 to 10 give 32 adobe, 11 to 20 give 32
		// cobblestone, 21 to 30 chitin, on up to 56 to 65 for earthworms. The counts line up with
		// goods by index.
		int[] tops = { 10, 20, 30, 37, 45, 48, 50, 55, 65 };
		Item[] goods = { adobe, cobble, ItemInit.CHITIN_SHARD.get(), ItemInit.LUMEN_ESSENCE.get(), ItemInit.ECTOPLASM.get(),
				ItemInit.ACID_BUCKET.get(), ItemInit.ESSENCE_CRYSTAL.get(), ItemInit.SPORE_QUARTZ.get(), ItemInit.EARTHWORMS.get() };
		int[] counts = { 32, 32, 1, 1, 1, 1, 1, 4, 1 };
		int band = 0;
		for (int roll = 0; roll < 66; roll++) {
			// The band advances at most one step per roll, which is enough because every band is
			// at least one roll wide. Since tops ends at 65, the index never passes 8.
			band += roll > tops[band] ? 1 : 0;
			World world = new World(false);
			TraderAnt trader = Mobs.spawn(world, EntityInit.TRADER_ANT.get(), 0, 10, 0);
			// Two amber, so the check below can see that exactly one was taken.
			PlayerEntity player = Mobs.player(world, 1, 10, 0, new ItemStack(ItemInit.AMBER.get(), 2));
			trade(trader, player, roll, 66);
			assertEquals(1, player.func_184586_b(Hand.MAIN_HAND).func_190916_E());
			assertEquals(Mobs.drop(goods[band], counts[band]), Mobs.drops(world), "roll " + roll);
		}
	}

	@Test
	void traderAntWaits100TicksAfterAmberAnd10AfterADropletAndTakesNothingElse() {
		World world = new World(false);
		TraderAnt trader = Mobs.spawn(world, EntityInit.TRADER_ANT.get(), 0, 10, 0);
		// Ant eggs buy nothing: the click passes and the stack keeps all 3.
		PlayerEntity player = Mobs.player(world, 1, 10, 0, new ItemStack(ItemInit.ANT_EGG.get(), 3));
		assertSame(ActionResultType.PASS, trade(trader, player, 0, 66));
		assertEquals(3, player.func_184586_b(Hand.MAIN_HAND).func_190916_E());

		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(ItemInit.AMBER.get(), 3));
		// Roll 60 falls in the earthworm band, 56 to 65.
		trade(trader, player, 60, 66);
		// 99 ticks is one short of the 100-tick wait, so the next click is refused and the amber
		// stays at 2.
		for (int i = 0; i < 99; i++) {
			world.tick();
		}
		trade(trader, player, 60, 66);
		assertEquals(2, player.func_184586_b(Hand.MAIN_HAND).func_190916_E(), "still waiting");
		assertEquals(Mobs.drop(ItemInit.EARTHWORMS.get(), 1), Mobs.drops(world));
		// The hundredth tick ends the wait, so this trade takes a second amber and drops a second
		// earthworm.
		world.tick();
		trade(trader, player, 60, 66);
		assertEquals(1, player.func_184586_b(Hand.MAIN_HAND).func_190916_E());
		assertEquals(Mobs.drop(ItemInit.EARTHWORMS.get(), 2), Mobs.drops(world));

		World other = new World(false);
		TraderAnt second = Mobs.spawn(other, EntityInit.TRADER_ANT.get(), 0, 10, 0);
		PlayerEntity holder = Mobs.player(other, 1, 10, 0, new ItemStack(ItemInit.AMBER_DROPLET.get(), 3));
		// With a bound of 2, roll 0 gives six adobe and roll 1 gives six moldy cobblestone, so
		// droplet trades choose between those two goods.
		trade(second, holder, 0, 2);
		assertEquals(Mobs.drop(BlockInit.ADOBE_BLOCK.get().func_199767_j(), 6), Mobs.drops(other));
		// Nine ticks, one short of the droplet's 10-tick wait.
		for (int i = 0; i < 9; i++) {
			other.tick();
		}
		trade(second, holder, 1, 2);
		assertEquals(2, holder.func_184586_b(Hand.MAIN_HAND).func_190916_E(), "still waiting");
		other.tick();
		trade(second, holder, 1, 2);
		assertEquals(1, holder.func_184586_b(Hand.MAIN_HAND).func_190916_E());
		// Both dropped goods count 6, and there are exactly two kinds: the first trade's adobe and
		// the second's cobblestone.
		Mobs.drops(other).forEach((item, count) -> assertEquals(6, count));
		assertEquals(2, Mobs.drops(other).size(), "6 moldy cobblestone beside the adobe");
	}
}
