// Plain stand-in for Forge's net.minecraftforge.eventbus.api.IEventBus, not Forge's code.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    /** A Class registers its static @SubscribeEvent methods, an object its instance ones. */
    void register(Object target);

    boolean post(Event event);
}
