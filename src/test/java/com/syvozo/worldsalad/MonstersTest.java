/*
 * Checks the mod's monsters by spawning them through Mobs in fresh worlds and ticking. Attacks are
 * judged by the health and effects left on a player after one tick, and targeting through
 * AntsTest.targetOf or the toad's current target. Drops are read through Mobs.drops, and sounds
 * through a World subclass that records each one played. ModLoader.load runs first so that the
 * EntityInit and ItemInit entries resolve.
 */
package com.syvozo.worldsalad;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.syvozo.worldsalad.entities.GiantToad;
import com.syvozo.worldsalad.entities.Moth;
import com.syvozo.worldsalad.entities.Urchin;
import com.syvozo.worldsalad.init.EffectInit;
import com.syvozo.worldsalad.init.EntityInit;
import com.syvozo.worldsalad.init.ItemInit;
import com.syvozo.worldsalad.init.SoundInit;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.Difficulty;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;

class MonstersTest {
	@BeforeAll
	static void start() throws Exception {
		ModLoader.load();
	}

	static List<ArrowEntity> arrows(World world) {
		// Keeps world order, so index 0 is the first arrow added.
		return world.getEntities().stream().filter(e -> e instanceof ArrowEntity).map(e -> (ArrowEntity) e).collect(Collectors.toList());
	}

	@Test
	void macrobeShootsAnArrowAtItsTargetWithin20BlocksAndDropsThePathogenKeyPiece() {
		World world = new World(false);
		// The player stands at (6, 10, 8) and the macrobe at (0, 10, 0), so a well-aimed arrow has
		// x over z equal to 6 / 8 = 0.75, and it must rise.
		world.func_217376_c(Mobs.player(world, 6, 10, 8, ItemStack.field_190927_a));
		LivingEntity macrobe = Mobs.spawn(world, EntityInit.MACROBE.get(), 0, 10, 0);
		world.tick();
		assertEquals(1, arrows(world).size());
		Vec3d motion = arrows(world).get(0).func_213322_ci();
		assertEquals(0.75, motion.field_72450_a / motion.field_72449_c, 1e-9, "aimed at the target");
		assertTrue(motion.field_72448_b > 0);

		World far = new World(false);
		// 21 blocks away is just past the 20-block range, so no arrow appears after a tick.
		far.func_217376_c(Mobs.player(far, 21, 10, 0, ItemStack.field_190927_a));
		Mobs.spawn(far, EntityInit.MACROBE.get(), 0, 10, 0);
		far.tick();
		assertTrue(arrows(far).isEmpty());

		// 100 damage kills it, and the only drop is one pathogen key piece.
		macrobe.func_70097_a(new DamageSource("generic"), 100F);
		assertEquals(Mobs.drop(ItemInit.PATHOGEN_KEY_PIECE.get(), 1), Mobs.drops(world));
	}

	@Test
	void giantToadsHitGivesAcidStrongerOnHardAndItHuntsItsTargetsInOrder() {
		for (Difficulty difficulty : Difficulty.values()) {
			PlayerEntity player = Mobs.hitBy(EntityInit.GIANT_TOAD.get(), difficulty);
			// At every difficulty the player has 13 health after one tick and carries acid for 30.
			// The amplifier is 1 only on hard.
			assertEquals(13F, player.func_110143_aJ());
			EffectInstance acid = player.func_70660_b(EffectInit.ACID.get());
			assertEquals(30, acid.func_76459_b());
			assertEquals(difficulty == Difficulty.HARD ? 1 : 0, acid.func_76458_c(), difficulty.toString());
		}
		assertSame(EntityInit.EXOSKELETON.get(), AntsTest.targetOf(EntityInit.GIANT_TOAD.get(), EntityInit.EXOSKELETON.get()).func_200600_R());
		assertSame(EntityInit.CORDYCEPS_ANT.get(), AntsTest.targetOf(EntityInit.GIANT_TOAD.get(), EntityInit.CORDYCEPS_ANT.get()).func_200600_R());
		assertNull(AntsTest.targetOf(EntityInit.GIANT_TOAD.get(), EntityType.field_200724_aC), "wolves are left alone");

		World world = new World(false);
		// The prey in the order the toad must pick them: the player at 14, then four mobs at x 12,
		// 10, 8 and 6. Each one is nearer the toad at 0 than the one before it, so distance cannot
		// explain the order.
		List<Entity> order = new ArrayList<>();
		order.add(Mobs.player(world, 14, 10, 0, ItemStack.field_190927_a));
		world.func_217376_c(order.get(0));
		for (EntityType<?> type : Arrays.asList(EntityType.field_200757_aw, EntityInit.TRADER_ANT.get(), EntityInit.WORKER_ANT.get(), EntityInit.SOLDIER_ANT.get())) {
			order.add(Mobs.spawn(world, type, 14 - 2 * order.size(), 10, 0));
		}
		GiantToad toad = Mobs.spawn(world, EntityInit.GIANT_TOAD.get(), 0, 10, 0);
		for (Entity prey : order) {
			// Reseeding before each tick makes the target goals look at once again. Each prey is
			// then dropped with the call after the check, so the next one is expected.
			toad.func_70681_au().setSeed(Mobs.LOOKS_AT_ONCE);
			world.tick();
			assertSame(prey, toad.func_70638_az());
			prey.func_70106_y();
		}
	}

	/** A player hit once by a mob of the type (1 damage) is poisoned for the ticks of each difficulty. */
	static void assertPoisons(EntityType<?> type, int[] ticks, int amplifier) {
		for (Difficulty difficulty : Difficulty.values()) {
			PlayerEntity player = Mobs.hitBy(type, difficulty);
			assertEquals(19F, player.func_110143_aJ());
			EffectInstance effect = player.func_70660_b(Effects.field_76436_u);
			// A missing effect counts as 0 ticks, and its amplifier check then passes by default.
			// ticks is indexed by ordinal, one entry per difficulty.
			assertEquals(ticks[difficulty.ordinal()], effect == null ? 0 : effect.func_76459_b(), difficulty.toString());
			assertEquals(amplifier, effect == null ? amplifier : effect.func_76458_c());
		}
	}

	@Test
	void mothDropsSilkWhenItsTimerRunsOutPoisonsOnNormalAndHardAndDrownsInWater() {
		World world = new World(false);
		Moth moth = Mobs.spawn(world, EntityInit.MOTH.get(), 0, 10, 0);
		// A timer of 1 makes the first tick drop silk; the timer then restarts somewhere in [2400,
		// 7200).
		moth.timeUntilNextSilk = 1;
		world.tick();
		assertEquals(Mobs.drop(ItemInit.SILK_STRAND.get(), 1), Mobs.drops(world));
		assertTrue(moth.timeUntilNextSilk >= 2400 && moth.timeUntilNextSilk < 7200);

		assertPoisons(EntityInit.MOTH.get(), new int[] { 0, 0, 40, 80 }, 0);

		// Water at the moth's block: after 20 ticks it has 8 health, and the 21st tick costs it 1.
		world.func_175656_a(new BlockPos(0, 10, 0), Blocks.field_150355_j.func_176223_P());
		for (int i = 0; i < 20; i++) {
			world.tick();
		}
		assertEquals(8F, moth.func_110143_aJ());
		world.tick();
		assertEquals(7F, moth.func_110143_aJ());
	}

	@Test
	void rockMonsterPlaysItsOwnSoundsAndHitsInMelee() {
		// On normal difficulty the player has 16 health left after one tick beside it.
		assertEquals(16F, Mobs.hitBy(EntityInit.ROCK_MONSTER.get(), Difficulty.NORMAL).func_110143_aJ());

		List<SoundEvent> heard = new ArrayList<>();
		// Records every sound instead of playing it, so the order of sounds can be compared.
		World world = new World(false) {
			@Override
			public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
				heard.add(sound);
			}
		};
		LivingEntity rock = Mobs.spawn(world, EntityInit.ROCK_MONSTER.get(), 0, 10, 0);
		rock.func_70097_a(new DamageSource("generic"), 1F);
		assertEquals(Arrays.asList(SoundInit.ROCK_MONSTER_HURT.get()), heard);
		// Ticks until a second sound is recorded, capped at 1001 so the loop ends even if no
		// ambient sound comes.
		for (int i = 0; i < 1001 && heard.size() < 2; i++) {
			world.tick();
		}
		// 14 more after the first 1 kills it, adding the death sound as the third entry.
		rock.func_70097_a(new DamageSource("generic"), 14F);
		assertEquals(Arrays.asList(SoundInit.ROCK_MONSTER_HURT.get(), SoundInit.ROCK_MONSTER_AMBIENT.get(), SoundInit.ROCK_MONSTER_DEATH.get()), heard);
	}

	@Test
	void urchinsHitPoisonsOnNormalAndHardItBreathesUnderWaterAndNeverDespawns() {
		assertPoisons(EntityInit.URCHIN.get(), new int[] { 0, 0, 60, 120 }, 1);

		World world = new World(false);
		// Both mobs start in water; after 320 ticks the urchin still has 4 health.
		world.func_175656_a(new BlockPos(0, 10, 0), Blocks.field_150355_j.func_176223_P());
		world.func_175656_a(new BlockPos(5, 10, 0), Blocks.field_150355_j.func_176223_P());
		Urchin urchin = Mobs.spawn(world, EntityInit.URCHIN.get(), 0, 10, 0);
		GiantToad toad = Mobs.spawn(world, EntityInit.GIANT_TOAD.get(), 5, 10, 0);
		for (int i = 0; i < 320; i++) {
			world.tick();
		}
		assertEquals(4F, urchin.func_110143_aJ());
		assertEquals(20F, toad.func_110143_aJ(), "a toad drowns");

		// A player 200 blocks away lets the despawn check run: the toad leaves the world, while
		// the urchin stays alive and listed.
		world.func_217376_c(Mobs.player(world, 200, 10, 0, ItemStack.field_190927_a));
		world.tick();
		assertTrue(urchin.func_70089_S() && world.getEntities().contains(urchin));
		assertFalse(world.getEntities().contains(toad), "a toad far from every player despawns");
	}
}
