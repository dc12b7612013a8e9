/*
 * Checks the infected queen through the Mobs helpers: the poison its hit leaves on each
 * difficulty, its boss bar, its climbing flag on server and client, and its drop on death. Each
 * test makes its own World and spawns the queen at (0, 10, 0). A world.tick() call comes before
 * any value that updates per tick, such as the bar's fraction or the climbing answer, is read.
 */
package com.syvozo.worldsalad;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.syvozo.worldsalad.entities.InfectedQueen;
import com.syvozo.worldsalad.init.EntityInit;
import com.syvozo.worldsalad.init.ItemInit;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraftforge.fml.ModLoader;

class InfectedQueenTest {
	@BeforeAll
	static void start() throws Exception {
		ModLoader.load();
	}

	@Test
	void infectedQueenHitPoisonsStrongerOnHard() {
		for (Difficulty difficulty : Difficulty.values()) {
			PlayerEntity player = Mobs.hitBy(EntityInit.INFECTED_QUEEN.get(), difficulty);
			// On every difficulty the hit leaves the player at 10 health. The difficulty's name is
			// the failure message.
			assertEquals(10F, player.func_110143_aJ(), difficulty.toString());
			EffectInstance poison = player.func_70660_b(Effects.field_76436_u);
			assertEquals(200, poison.func_76459_b());
			// The effect always lasts 200; only HARD raises its amplifier from 0 to 1.
			assertEquals(difficulty == Difficulty.HARD ? 1 : 0, poison.func_76458_c(), difficulty.toString());
		}
	}

	@Test
	void bossBarFollowsHealthAndShowsToTrackingPlayers() throws Exception {
		World world = new World(false);
		InfectedQueen queen = Mobs.spawn(world, EntityInit.INFECTED_QUEEN.get(), 0, 10, 0);
		ServerBossInfo bar = Mobs.bossBar(queen);
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		// Tracking the player adds it to the bar's player list, and stopping tracking removes it
		// again.
		queen.func_184178_b(player);
		assertEquals(Collections.singletonList(player), new ArrayList<>(bar.func_186757_c()));
		// After 150 damage and a tick the bar reads 0.5. That fits a queen with 300 health, which
		// the drop test also shows: 299 damage leaves it alive and 1 more kills it.
		queen.func_70097_a(new DamageSource("generic"), 150F);
		world.tick();
		assertEquals(0.5F, bar.func_186738_f());
		queen.func_184203_c(player);
		assertTrue(bar.func_186757_c().isEmpty());
	}

	@Test
	void climbsWhileBlockedSidewaysAsTheServerSees() {
		World world = new World(false);
		InfectedQueen queen = Mobs.spawn(world, EntityInit.INFECTED_QUEEN.get(), 0, 10, 0);
		// The sideways-collision flag is set by hand. The climbing answer changes only after a
		// tick, and it follows the flag both ways.
		queen.field_70123_F = true;
		world.tick();
		assertTrue(queen.func_70617_f_());
		queen.field_70123_F = false;
		world.tick();
		assertFalse(queen.func_70617_f_());

		World client = new World(true);
		InfectedQueen shown = Mobs.spawn(client, EntityInit.INFECTED_QUEEN.get(), 0, 10, 0);
		shown.field_70123_F = true;
		client.tick();
		// On a client world the same flag and tick leave climbing false.
		assertFalse(shown.func_70617_f_(), "only the server sets the flag");
	}

	@Test
	void dropsThePlatedKeyPieceOnDeath() {
		World world = new World(false);
		InfectedQueen queen = Mobs.spawn(world, EntityInit.INFECTED_QUEEN.get(), 0, 10, 0);
		// 299 damage leaves the queen alive with nothing dropped. The next 1 damage kills it, and
		// exactly one plated key piece drops.
		queen.func_70097_a(new DamageSource("generic"), 299F);
		assertTrue(Mobs.drops(world).isEmpty());
		queen.func_70097_a(new DamageSource("generic"), 1F);
		assertEquals(Mobs.drop(ItemInit.PLATED_KEY_PIECE.get(), 1), Mobs.drops(world));
	}
}
