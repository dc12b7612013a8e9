/*
 * Holds a single part made of a cube and three crossing spines. The pose method turns that part by
 * the head yaw, and the render method draws it.
 */
package com.syvozo.worldsalad.client.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;

/** Plain model of the urchin: a round body bristling with spines, turned where it looks. */
public class UrchinModel<T extends Entity> extends EntityModel<T> {
    /**
     * This is the only part, so rotating it turns the spines together with the cube.
     */
    private final ModelRenderer body;

    public UrchinModel() {
        body = new ModelRenderer(this, 0, 0);
        body.func_228300_a_(-5.0F, 14.0F, -5.0F, 10.0F, 10.0F, 10.0F);
        // Three long spines cross the body, one along each axis.
        body.func_228300_a_(-8.0F, 18.5F, -0.5F, 16.0F, 1.0F, 1.0F);
        body.func_228300_a_(-0.5F, 11.0F, -0.5F, 1.0F, 16.0F, 1.0F);
        body.func_228300_a_(-0.5F, 18.5F, -8.0F, 1.0F, 1.0F, 16.0F);
    }

    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // netHeadYaw comes in degrees and is converted to radians; a yaw of 90 gives about 1.571.
        body.field_78796_g = netHeadYaw * ((float) Math.PI / 180.0F);
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
        // The colour arguments are not passed to the part.
        body.func_228308_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn);
    }
}
