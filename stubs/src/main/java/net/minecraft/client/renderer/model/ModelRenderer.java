// Plain stand-in for Minecraft's net.minecraft.client.renderer.model.ModelRenderer, not Minecraft's code.
package net.minecraft.client.renderer.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

/** One part of a plain model: its boxes and its turn; drawing it does nothing. */
public class ModelRenderer {
    public float field_78796_g;
    public float field_78808_h;

    public ModelRenderer(Model model, int texOffX, int texOffY) {
    }

    /**
     * Adds no box here. Only the chaining remains.
     */
    public ModelRenderer func_228300_a_(float x, float y, float z, float width, float height, float depth) {
        return this;
    }

    public void func_228308_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn) {
    }
}
