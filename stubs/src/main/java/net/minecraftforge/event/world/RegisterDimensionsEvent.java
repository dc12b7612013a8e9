// Plain stand-in for Forge's net.minecraftforge.event.world.RegisterDimensionsEvent, not Forge's code.
package net.minecraftforge.event.world;

import net.minecraftforge.eventbus.api.Event;

/** Fired on the Forge bus when a world's dimensions are set up: mods register theirs here. */
public class RegisterDimensionsEvent extends Event {
}
