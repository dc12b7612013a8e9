/*
 * Checks the mod's two potion effects. When blight ends it leaves health where it is, but caps it
 * at a lowered maximum. Acid and blight are registered under the worldsalad namespace with those
 * ids.
 */
package com.syvozo.worldsalad;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.syvozo.worldsalad.init.EffectInit;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class EffectsTest {
	@BeforeAll
	static void start() throws Exception {
		ModLoader.load();
	}

	@Test
	void blightEndingLeavesAHurtEntityHurtAndCapsHealthAboveTheMaximum() {
		World world = new World(false);
		ZombieEntity zombie = EntityType.field_200725_aD.func_200721_a(world);
		// Added to the world so that world.tick runs its effects.
		world.func_217376_c(zombie);
		zombie.func_70606_j(5F);
		zombie.func_195064_c(new EffectInstance(EffectInit.BLIGHT.get(), 3));
		// Three ticks use up the 3-tick effect, so it ends through its own countdown.
		for (int i = 0; i < 3; i++) {
			world.tick();
		}
		assertFalse(zombie.func_70644_a(EffectInit.BLIGHT.get()));
		assertEquals(5F, zombie.func_110143_aJ(), "blight heals nothing when it ends");

		zombie.func_70606_j(20F);
		zombie.func_195064_c(new EffectInstance(EffectInit.BLIGHT.get(), 100));
		// The max-health base is set to 10 while health is still 20.
		zombie.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
		// Removing the effect directly, rather than letting it time out, still caps health at the
		// new maximum: 20 becomes 10.
		zombie.func_195063_d(EffectInit.BLIGHT.get());
		assertEquals(10F, zombie.func_110143_aJ(), "health above the lowered maximum is capped");
	}

	@Test
	void acidAndBlightAreTheModsRegisteredEffects() {
		// assertSame checks identity: the registry must hold the very objects the init class
		// supplies.
		assertSame(EffectInit.ACID.get(), ForgeRegistries.POTIONS.getValue(new ResourceLocation("worldsalad", "acid")));
		assertSame(EffectInit.BLIGHT.get(), ForgeRegistries.POTIONS.getValue(new ResourceLocation("worldsalad", "blight")));
	}
}
