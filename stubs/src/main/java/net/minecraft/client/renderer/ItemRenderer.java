// Plain stand-in for Minecraft's net.minecraft.client.renderer.ItemRenderer, not Minecraft's code.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;

/** Draws nothing, but keeps the stacks it was asked to draw. */
public class ItemRenderer {
    /** Stand-in only: each stack drawn, in order. */
    public final List<ItemStack> drawn = new ArrayList<>();

    public void func_229110_a_(ItemStack stack, ItemCameraTransforms.TransformType transform, int combinedLight, int combinedOverlay, MatrixStack matrixStack, IRenderTypeBuffer buffer) {
        drawn.add(stack);
    }
}
