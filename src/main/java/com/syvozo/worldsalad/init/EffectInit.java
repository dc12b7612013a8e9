/*
 * Registers the acid and blight status effects in EFFECTS, both HARMFUL, each with its own colour
 * argument.
 */
package com.syvozo.worldsalad.init;

import com.syvozo.worldsalad.objects.effects.BlightEffect;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.fml.RegistryObject;

/**
 * The mod's effects. Acid has no behaviour of its own: the giant toad and the bioluminescent
 * horror apply it as a plain harmful effect.
 */
public class EffectInit {

	public static final DeferredRegister<Effect> EFFECTS = new DeferredRegister<>(ForgeRegistries.POTIONS, "worldsalad");

	/**
	 * The empty braces make an anonymous Effect subclass with no overrides, so acid carries
	 * nothing beyond its type and colour.
	 */
	public static final RegistryObject<Effect> ACID = EFFECTS.register("acid", () -> new Effect(EffectType.HARMFUL, 0x9ACD32) {});
	/**
	 * Blight gets its own class, BlightEffect, with the same constructor arguments as acid.
	 */
	public static final RegistryObject<Effect> BLIGHT = EFFECTS.register("blight", () -> new BlightEffect(EffectType.HARMFUL, 0x4B5320));
}
