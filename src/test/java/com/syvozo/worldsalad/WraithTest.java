/*
 * Checks what a wraith's hit does to a player and which effects a wraith refuses. The first test
 * has Mobs.hitBy deliver one hit at each difficulty, then reads the player's health and two
 * effects. The second creates a wraith in a new World and offers it three effects. ModLoader.load
 * runs once, before both tests and every EntityInit lookup.
 */
package com.syvozo.worldsalad;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.syvozo.worldsalad.entities.Wraith;
import com.syvozo.worldsalad.init.EntityInit;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.Difficulty;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;

class WraithTest {
	@BeforeAll
	static void start() throws Exception {
		ModLoader.load();
	}

	@Test
	void wraithHitSlowsAndWithersOnNormalAndHard() {
		// Both tables are indexed by Difficulty ordinal (PEACEFUL, EASY, NORMAL, HARD). For HARD,
		// ordinal 3, the player must have slowness of 45 and wither of 80 at amplifier 1.
		int[] slowness = { 15, 15, 30, 45 };
		int[] wither = { 0, 0, 40, 80 };
		for (Difficulty difficulty : Difficulty.values()) {
			PlayerEntity player = Mobs.hitBy(EntityInit.WRAITH.get(), difficulty);
			assertEquals(14F, player.func_110143_aJ());
			EffectInstance slow = player.func_70660_b(Effects.field_76421_d);
			assertEquals(slowness[difficulty.ordinal()], slow.func_76459_b(), difficulty.toString());
			assertEquals(6, slow.func_76458_c());
			EffectInstance withered = player.func_70660_b(Effects.field_82731_v);
			// On PEACEFUL and EASY a wither effect is still expected, with duration 0, because its
			// amplifier is read next.
			assertEquals(wither[difficulty.ordinal()], withered.func_76459_b(), difficulty.toString());
			assertEquals(difficulty == Difficulty.HARD ? 1 : 0, withered.func_76458_c());
		}
	}

	@Test
	void witherAndPoisonDoNotTakeOnAWraith() {
		Wraith wraith = EntityInit.WRAITH.get().func_200721_a(new World(false));
		assertFalse(wraith.func_195064_c(new EffectInstance(Effects.field_82731_v, 100, 1)));
		assertFalse(wraith.func_195064_c(new EffectInstance(Effects.field_76436_u, 100)));
		assertTrue(wraith.func_195064_c(new EffectInstance(Effects.field_76421_d, 100)));
		// Only the accepted slowness may be active, so the refused effects leave nothing behind.
		assertEquals(1, wraith.func_70651_bq().size());
	}
}
