/*
 * Checks the bioluminary and the bioluminescent horror by recording every hit a watched player
 * takes. beamed spawns a mob beside a player whose damage method logs the tick, the source name
 * and the amount, then runs the world. The logs show one charged beam per target, with its damage
 * by difficulty and its charge time. The remaining tests check the horror's melee effects, its
 * boss bar and its drop.
 */
package com.syvozo.worldsalad;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.syvozo.worldsalad.entities.Bioluminary;
import com.syvozo.worldsalad.entities.BioluminescentHorror;
import com.syvozo.worldsalad.init.EffectInit;
import com.syvozo.worldsalad.init.EntityInit;
import com.syvozo.worldsalad.init.ItemInit;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;

class BeamMobsTest {
	@BeforeAll
	static void start() throws Exception {
		ModLoader.load();
	}

	/** The hits a player x blocks from a new mob of the type takes in each of the ticks. */
	static List<String> beamed(EntityType<? extends MobEntity> type, double x, int ticks, Difficulty difficulty) {
		World world = new World(false);
		world.setDifficulty(difficulty);
		List<String> hits = new ArrayList<>();
		// An anonymous subclass is the hook for seeing every damage call. It still calls super, so
		// health and death work as normal.
		PlayerEntity player = new PlayerEntity(world) {
			@Override
			public boolean func_70097_a(DamageSource source, float amount) {
				// The first number in each entry is field_70173_aa at the moment of the hit, which
				// the tests compare with the charge time.
				hits.add(field_70173_aa + " " + source.func_76355_l() + " " + amount);
				return super.func_70097_a(source, amount);
			}
		};
		player.func_70107_b(x, 10, 0);
		world.func_217376_c(player);
		MobEntity mob = Mobs.spawn(world, type, 0, 10, 0);
		for (int i = 0; i < ticks; i++) {
			world.tick();
		}
		// After its one beam the mob must have dropped its target; if no player was picked, it
		// never had one.
		assertNull(mob.func_70638_az(), "no target after the hit, or none picked");
		return hits;
	}

	@Test
	void bioluminaryChargesAtAPlayerBeyondThreeBlocksThenHitsWithMagicAndMobDamage() {
		// At 4 blocks on normal, the hit lands at tick 20 for 1 magic and 6 mob damage. Running 22
		// ticks shows that no second beam follows right away.
		assertEquals(Arrays.asList("20 indirectMagic 1.0", "20 mob 6.0"), beamed(EntityInit.BIOLUMINARY.get(), 4, 22, Difficulty.NORMAL),
				"one charged beam, not one a tick");
		// Hard raises only the magic part, from 1 to 3; the mob part stays at 6.
		assertEquals(Arrays.asList("20 indirectMagic 3.0", "20 mob 6.0"), beamed(EntityInit.BIOLUMINARY.get(), 4, 20, Difficulty.HARD));
		// At 2.9 blocks nothing hits within 40 ticks, twice the charge time.
		assertTrue(beamed(EntityInit.BIOLUMINARY.get(), 2.9, 40, Difficulty.NORMAL).isEmpty(), "a player within 3 blocks is not picked");

		World world = new World(false);
		PlayerEntity player = Mobs.player(world, 4, 10, 0, ItemStack.field_190927_a);
		world.func_217376_c(player);
		Bioluminary mob = Mobs.spawn(world, EntityInit.BIOLUMINARY.get(), 0, 10, 0);
		// hasTargetedEntity stays false through the first 10 ticks and must be true after the
		// tenth.
		for (int i = 0; i < 10; i++) {
			assertFalse(mob.hasTargetedEntity());
			world.tick();
		}
		assertTrue(mob.hasTargetedEntity(), "the beam shows after 10 ticks");
	}

	@Test
	void horrorBeamsAfterItsLongerChargeAndItsMeleeGivesGlowingAndAcid() {
		// The horror charges for 70 ticks, against the bioluminary's 20, here at 5 blocks.
		assertEquals(Arrays.asList("70 indirectMagic 1.0", "70 mob 6.0"), beamed(EntityInit.BIOLUMINESCENT_HORROR.get(), 5, 72, Difficulty.NORMAL),
				"one charged beam, not one a tick");

		// Multipliers by Difficulty ordinal, peaceful to hard. Glowing lasts 40 ticks times these
		// and acid 10 times these, so hard gives 160 and 40.
		int[] times = { 1, 1, 2, 4 };
		for (Difficulty difficulty : Difficulty.values()) {
			World world = new World(false);
			world.setDifficulty(difficulty);
			PlayerEntity player = Mobs.player(world, 1, 10, 0, ItemStack.field_190927_a);
			// A direct attack with no tick measures only the hit's own damage and effects; 20
			// health less 6 leaves 14.
			assertTrue(Mobs.spawn(world, EntityInit.BIOLUMINESCENT_HORROR.get(), 0, 10, 0).func_70652_k(player));
			assertEquals(14F, player.func_110143_aJ());
			assertEquals(40 * times[difficulty.ordinal()], player.func_70660_b(Effects.field_188423_x).func_76459_b(), difficulty.toString());
			assertEquals(10 * times[difficulty.ordinal()], player.func_70660_b(EffectInit.ACID.get()).func_76459_b());
		}
	}

	@Test
	void aPlayerWhoStepsCloseToTheHorrorGetsGlowingAndAcidFromItsMelee() {
		World world = new World(false);
		PlayerEntity player = Mobs.player(world, 5, 10, 0, ItemStack.field_190927_a);
		world.func_217376_c(player);
		BioluminescentHorror horror = Mobs.spawn(world, EntityInit.BIOLUMINESCENT_HORROR.get(), 0, 10, 0);
		for (int i = 0; i < 200 && horror.func_70638_az() == null; i++) {
			world.tick();
		}
		// Once the horror has a target, the player moves to 1 block away, so one tick brings a
		// melee hit.
		player.func_70107_b(1, 10, 0);
		world.tick();
		assertEquals(14F, player.func_110143_aJ());
		// 80 and 20 match the normal row of the table in the previous test.
		assertEquals(80, player.func_70660_b(Effects.field_188423_x).func_76459_b());
		assertEquals(20, player.func_70660_b(EffectInit.ACID.get()).func_76459_b());
	}

	@Test
	void horrorBossBarFollowsItsHealthAndItDropsTheLuminantKeyPiece() throws Exception {
		World world = new World(false);
		BioluminescentHorror horror = Mobs.spawn(world, EntityInit.BIOLUMINESCENT_HORROR.get(), 0, 10, 0);
		// 125 damage halves its health, so after a tick the bar reads 0.5. The horror is still
		// alive and has dropped nothing.
		horror.func_70097_a(new DamageSource("generic"), 125F);
		world.tick();
		assertEquals(0.5F, Mobs.bossBar(horror).func_186738_f());
		assertTrue(Mobs.drops(world).isEmpty());
		// The second 125 kills it, and the key piece drops at once, with no tick.
		horror.func_70097_a(new DamageSource("generic"), 125F);
		assertEquals(Mobs.drop(ItemInit.LUMINANT_KEY_PIECE.get(), 1), Mobs.drops(world));
	}
}
