/*
 * Queues six sound events on SOUNDS, each built by register() when Forge fires the sound registry
 * event.
 */
package com.syvozo.worldsalad.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.fml.RegistryObject;

/**
 * The mod's own sounds, each named after its event in assets/worldsalad/sounds.json.
 */
public class SoundInit {

	/**
	 * Paths registered here fall under the worldsalad namespace.
	 */
	public static final DeferredRegister<SoundEvent> SOUNDS = new DeferredRegister<>(ForgeRegistries.SOUND_EVENTS, "worldsalad");

	public static final RegistryObject<SoundEvent> WRAITH_HURT = register("wraith_hurt");
	public static final RegistryObject<SoundEvent> WRAITH_AMBIENT = register("wraith_ambient");
	public static final RegistryObject<SoundEvent> WRAITH_DEATH = register("wraith_death");
	public static final RegistryObject<SoundEvent> ROCK_MONSTER_HURT = register("rock_monster_hurt");
	public static final RegistryObject<SoundEvent> ROCK_MONSTER_AMBIENT = register("rock_monster_ambient");
	public static final RegistryObject<SoundEvent> ROCK_MONSTER_DEATH = register("rock_monster_death");

	/**
	 * Uses one name for both the registry path and the SoundEvent's own location, so wraith_hurt
	 * becomes worldsalad:wraith_hurt in both places and the two cannot drift apart.
	 */
	private static RegistryObject<SoundEvent> register(String name) {
		return SOUNDS.register(name, () -> new SoundEvent(new ResourceLocation("worldsalad", name)));
	}
}
