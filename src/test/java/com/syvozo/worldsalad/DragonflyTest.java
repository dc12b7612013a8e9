/*
 * Checks the rideable dragonfly. Its skin variant comes from a seeded roll at spawn and survives
 * save and load along with the saddle flag. Saddling and riding follow the rider's yaw and half
 * its pitch. It falls slowly, takes no fall damage, and drops its saddle on death only when
 * saddled.
 */
package com.syvozo.worldsalad;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.syvozo.worldsalad.entities.Dragonfly;
import com.syvozo.worldsalad.init.EntityInit;
import com.syvozo.worldsalad.init.ItemInit;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;

class DragonflyTest {
	@BeforeAll
	static void start() throws Exception {
		ModLoader.load();
	}

	@Test
	void dragonflyGetsASkinVariantOnSpawnAndKeepsItThroughSaveAndLoad() {
		// The roll of 19 each skin takes; the later check wins where two overlap.
		int[] variants = { 0, 0, 1, 1, 1, 1, 2, 2, 2, 2, 3, 3, 3, 3, 4, 4, 5, 5, 6 };
		World world = new World(false);
		for (int roll = 0; roll < 19; roll++) {
			Dragonfly dragonfly = EntityInit.DRAGONFLY.get().func_200721_a(world);
			// The seed fixes the roll before func_213386_a runs, since that call picks the
			// variant.
			dragonfly.func_70681_au().setSeed(Mobs.seedFor(roll, 19, 0));
			dragonfly.func_213386_a(world, new DifficultyInstance(Difficulty.NORMAL, 0, 0, 0), SpawnReason.NATURAL, null, null);
			assertEquals(variants[roll], dragonfly.getVariant(), "roll " + roll);
			// Alternating the saddle covers both flag values in the save round trip.
			dragonfly.setSaddled(roll % 2 == 0);

			Dragonfly loaded = EntityInit.DRAGONFLY.get().func_200721_a(world);
			// Writes the first dragonfly to a new compound and reads it into a fresh one, so both
			// fields must be saved.
			loaded.func_70020_e(dragonfly.func_189511_e(new CompoundNBT()));
			assertEquals(variants[roll], loaded.getVariant());
			assertEquals(roll % 2 == 0, loaded.getSaddled());
		}
	}

	@Test
	void saddleSaddlesItOnceThenAPlayerRidesAndSteersIt() {
		World world = new World(false);
		Dragonfly dragonfly = Mobs.spawn(world, EntityInit.DRAGONFLY.get(), 0, 10, 0);
		PlayerEntity player = Mobs.player(world, 1, 10, 0, new ItemStack(ItemInit.DRAGONFLY_SADDLE.get(), 2));
		ItemStack saddles = player.func_184586_b(Hand.MAIN_HAND);
		// A saddle used on a wolf passes and is not used up; the unridden dragonfly then stays at
		// x 0.
		assertSame(ActionResultType.PASS, player.func_190775_a(Mobs.spawn(world, EntityType.field_200724_aC, 2, 10, 0), Hand.MAIN_HAND));
		world.tick();
		assertEquals(0, dragonfly.func_226277_ct_(), "unridden, it stays");

		// The first click saddles it and spends one saddle without mounting.
		assertSame(ActionResultType.SUCCESS, player.func_190775_a(dragonfly, Hand.MAIN_HAND));
		assertTrue(dragonfly.getSaddled());
		assertEquals(1, saddles.func_190916_E());
		assertTrue(dragonfly.func_184188_bt().isEmpty());
		// Calling the item's interaction again directly returns false and leaves the stack at 1.
		assertFalse(saddles.func_77973_b().func_111207_a(saddles, player, dragonfly, Hand.MAIN_HAND), "saddled once");
		assertEquals(1, saddles.func_190916_E());

		// Once saddled, a click mounts the player instead and spends no saddle.
		assertSame(ActionResultType.SUCCESS, player.func_190775_a(dragonfly, Hand.MAIN_HAND));
		assertEquals(Collections.singletonList(player), dragonfly.func_184188_bt());
		assertEquals(1, saddles.func_190916_E());

		// Rider yaw 90 and pitch 40: after a tick the dragonfly takes the yaw whole and half the
		// pitch, 20.
		player.field_70177_z = 90F;
		player.field_70125_A = 40F;
		dragonfly.field_70122_E = true;
		world.tick();
		assertEquals(90F, dragonfly.field_70177_z);
		assertEquals(20F, dragonfly.field_70125_A);
		// Yaw 90 faces negative x, so from 0 one tick of flight ends at -0.4 with no sideways
		// drift.
		assertEquals(-0.4F, dragonfly.func_226277_ct_(), 1e-6, "flies forward at its speed where the rider looks");
		assertEquals(0, dragonfly.func_226281_cx_(), 1e-6);
	}

	@Test
	void fallsSlowlyAndTakesNoFallDamage() {
		World world = new World(false);
		Dragonfly dragonfly = Mobs.spawn(world, EntityInit.DRAGONFLY.get(), 0, 10, 0);
		// In the air, a fall of -0.5 becomes -0.3 after one tick, while the horizontal 0.1 is
		// untouched.
		dragonfly.func_213293_j(0.1, -0.5, 0);
		world.tick();
		assertEquals(-0.3, dragonfly.func_213322_ci().field_72448_b, 1e-9);
		assertEquals(0.1, dragonfly.func_213322_ci().field_72450_a, 1e-9);
		dragonfly.field_70122_E = true;
		dragonfly.func_213293_j(0, -0.5, 0);
		world.tick();
		assertEquals(-0.5, dragonfly.func_213322_ci().field_72448_b, 1e-9, "on the ground nothing slows it");

		// The fall call reports no damage, and health stays at 15, all it has, since 15 generic
		// damage kills it below.
		assertFalse(dragonfly.func_225503_b_(30F, 1F));
		assertEquals(15F, dragonfly.func_110143_aJ());
	}

	@Test
	void dropsItsSaddleOnDeathOnlyWhenSaddled() {
		World world = new World(false);
		Dragonfly bare = Mobs.spawn(world, EntityInit.DRAGONFLY.get(), 0, 10, 0);
		bare.func_70097_a(new DamageSource("generic"), 15F);
		assertFalse(bare.func_70089_S());
		// Unsaddled, it drops nothing at all.
		assertTrue(Mobs.drops(world).isEmpty());

		Dragonfly saddled = Mobs.spawn(world, EntityInit.DRAGONFLY.get(), 0, 10, 0);
		saddled.setSaddled(true);
		saddled.func_70097_a(new DamageSource("generic"), 15F);
		assertEquals(Mobs.drop(ItemInit.DRAGONFLY_SADDLE.get(), 1), Mobs.drops(world));
	}
}
