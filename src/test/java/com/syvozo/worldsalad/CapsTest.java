/*
 * Checks the three cap mobs through the shared list from caps(). Each cap's hit poisons a player
 * for a time set by cap and difficulty. Each cap hunts fungal zombies and leaves players and giant
 * toads alone, checked through AntsTest.targetOf.
 */
package com.syvozo.worldsalad;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.syvozo.worldsalad.entities.FungalZombie;
import com.syvozo.worldsalad.init.EntityInit;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.Difficulty;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;

class CapsTest {
	@BeforeAll
	static void start() throws Exception {
		ModLoader.load();
	}

	static List<EntityType<? extends MobEntity>> caps() {
		return Arrays.asList(EntityInit.BLUECAP.get(), EntityInit.BROWNCAP.get(), EntityInit.REDCAP.get());
	}

	@Test
	void eachCapsHitPoisonsForItsDifficultysTime() {
		// Base poison ticks per cap in caps() order, times the difficulty's entry below. For
		// example, redcap on hard poisons for 40 × 4 = 160 ticks.
		int[] ticks = { 50, 50, 40 };
		int[] times = { 2, 2, 3, 4 };
		for (EntityType<? extends MobEntity> cap : caps()) {
			for (Difficulty difficulty : Difficulty.values()) {
				World world = new World(false);
				world.setDifficulty(difficulty);
				PlayerEntity player = Mobs.player(world, 1, 10, 0, ItemStack.field_190927_a);
				// The cap is given the player as its target 1 block away, and one tick is enough
				// for the hit.
				Mobs.spawn(world, cap, 0, 10, 0).func_70624_b(player);
				world.tick();
				assertEquals(14F, player.func_110143_aJ());
				EffectInstance poison = player.func_70660_b(Effects.field_76436_u);
				assertEquals(ticks[caps().indexOf(cap)] * times[difficulty.ordinal()], poison.func_76459_b(), cap + " " + difficulty);
				// Amplifier 0 on every difficulty: only the duration scales.
				assertEquals(0, poison.func_76458_c());
			}
		}
	}

	@Test
	void aFungalZombieSpawnsFromItsTypeAndEachCapHuntsIt() {
		for (EntityType<? extends MobEntity> cap : caps()) {
			// instanceof shows the target was built as a FungalZombie from its entity type.
			assertTrue(AntsTest.targetOf(cap, EntityInit.FUNGAL_ZOMBIE.get()) instanceof FungalZombie, cap.toString());
			assertNull(AntsTest.targetOf(cap, null), "players are left alone");
			assertNull(AntsTest.targetOf(cap, EntityInit.GIANT_TOAD.get()));
		}
	}
}
