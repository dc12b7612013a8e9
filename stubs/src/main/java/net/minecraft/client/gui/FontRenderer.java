// Plain stand-in for Minecraft's net.minecraft.client.gui.FontRenderer, not Minecraft's code.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

/** Draws nothing; it keeps the text it was asked to draw. */
public class FontRenderer {
    public final List<String> drawn = new ArrayList<>();

    /**
     * Returns 0 here, unlike Minecraft's, which returns the x after the text.
     */
    public int func_211126_b(String text, float x, float y, int color) {
        drawn.add(text);
        return 0;
    }
}
