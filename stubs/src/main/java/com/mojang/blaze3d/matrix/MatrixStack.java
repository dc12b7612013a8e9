// Plain stand-in for Minecraft's com.mojang.blaze3d.matrix.MatrixStack, not Minecraft's code.
package com.mojang.blaze3d.matrix;

import net.minecraft.client.renderer.Quaternion;

/** Nothing is drawn, so the moves it is asked for change nothing. */
public class MatrixStack {
    public void func_227860_a_() {
    }

    public void func_227861_a_(double x, double y, double z) {
    }

    public void func_227862_a_(float x, float y, float z) {
    }

    public void func_227863_a_(Quaternion rotation) {
    }

    /**
     * Pops nothing here, so a pop without a matching push does not fail as it can on the game's
     * stack.
     */
    public void func_227865_b_() {
    }
}
