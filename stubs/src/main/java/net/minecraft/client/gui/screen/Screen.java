// Plain stand-in for Minecraft's net.minecraft.client.gui.screen.Screen, not Minecraft's code.
package net.minecraft.client.gui.screen;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.text.ITextComponent;

/** A screen with its title; it draws nothing, keeps the texture parts it was asked to draw and counts its backgrounds. */
public abstract class Screen {
    protected final ITextComponent title;
    /**
     * Set at construction here. Minecraft's Screen leaves minecraft and font null until init.
     */
    protected Minecraft minecraft = Minecraft.func_71410_x();
    public FontRenderer font = new FontRenderer();
    /** Stand-in only: each blit as x, y, u, v, width, height. */
    public final List<int[]> blits = new ArrayList<>();
    /** Stand-in only: how often the dimmed background was drawn. */
    public int backgrounds;

    protected Screen(ITextComponent title) {
        this.title = title;
    }

    public void render(int mouseX, int mouseY, float partialTicks) {
    }

    public void renderBackground() {
        backgrounds++;
    }

    public void blit(int x, int y, int u, int v, int width, int height) {
        blits.add(new int[] { x, y, u, v, width, height });
    }
}
