package com.syvozo.worldsalad;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.syvozo.worldsalad.init.EffectInit;

import net.minecraft.entity.EntityType;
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
	void blightedEntityIsHealedToFullWhenBlightEnds() {
		World world = new World(false);
		ZombieEntity zombie = EntityType.field_200725_aD.func_200721_a(world);
		world.func_217376_c(zombie);
		zombie.func_70606_j(5F);
		zombie.func_195064_c(new EffectInstance(EffectInit.BLIGHT.get(), 3));
		world.tick();
		world.tick();
		assertEquals(5F, zombie.func_110143_aJ(), "blight heals only when it ends");
		world.tick();
		assertEquals(20F, zombie.func_110143_aJ());

		zombie.func_70606_j(7F);
		zombie.func_195064_c(new EffectInstance(EffectInit.BLIGHT.get(), 100));
		zombie.func_195063_d(EffectInit.BLIGHT.get());
		assertEquals(20F, zombie.func_110143_aJ(), "blight taken off early heals too");
	}

	@Test
	void acidAndBlightAreTheModsRegisteredEffects() {
		assertSame(EffectInit.ACID.get(), ForgeRegistries.POTIONS.getValue(new ResourceLocation("worldsalad", "acid")));
		assertSame(EffectInit.BLIGHT.get(), ForgeRegistries.POTIONS.getValue(new ResourceLocation("worldsalad", "blight")));
	}
}
