// Plain stand-in for Forge's net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent, not Forge's code.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
}
