// Plain stand-in for Minecraft's net.minecraft.client.Minecraft, not Minecraft's code.
package net.minecraft.client;

import javax.annotation.Nullable;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.ItemRenderer;

/** The client; the stand-in has no client world loaded. */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    @Nullable
    public ClientWorld field_71441_e;

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    /**
     * A bare field here. Minecraft's sets it through displayGuiScreen, which also initialises the
     * new screen.
     */
    @Nullable
    public Screen field_71462_r;
    private final TextureManager textureManager = new TextureManager();

    public TextureManager func_110434_K() {
        return textureManager;
    }

    private final ItemRenderer itemRenderer = new ItemRenderer();

    public ItemRenderer func_175599_af() {
        return itemRenderer;
    }
}
