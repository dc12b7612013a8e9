// Plain stand-in for Minecraft's net.minecraft.client.Minecraft, not Minecraft's code.
package net.minecraft.client;

import javax.annotation.Nullable;

import net.minecraft.client.world.ClientWorld;

/** The client; the stand-in has no client world loaded. */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    @Nullable
    public ClientWorld field_71441_e;

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }
}
