/*
 * Builds the moth's three parts once. Each frame, the pose method rewrites only the wings' angle
 * from the entity's age. The render method then draws all three parts with the same stack, buffer,
 * light and overlay.
 */
package com.syvozo.worldsalad.client.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

/** Plain model of the moth: a body between two wings that beat while it lives. */
public class MothModel<T extends Entity> extends EntityModel<T> {
    /**
     * Parts are created in the constructor and never replaced; only the wings' angle field changes
     * afterwards.
     */
    private final ModelRenderer body;
    private final ModelRenderer leftWing;
    private final ModelRenderer rightWing;

    public MothModel() {
        // Texture regions start at (0,0) for the body, (0,14) for the left wing and (0,23) for the
        // right, stacked down the moth's sheet.
        body = new ModelRenderer(this, 0, 0);
        body.func_228300_a_(-2.0F, 18.0F, -5.0F, 4.0F, 4.0F, 10.0F);
        leftWing = new ModelRenderer(this, 0, 14);
        leftWing.func_228300_a_(2.0F, 18.0F, -4.0F, 10.0F, 1.0F, 8.0F);
        rightWing = new ModelRenderer(this, 0, 23);
        rightWing.func_228300_a_(-12.0F, 18.0F, -4.0F, 10.0F, 1.0F, 8.0F);
    }

    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // The wings mirror each other, each swinging up to about 34 degrees either way.
        leftWing.field_78808_h = MathHelper.func_76134_b(ageInTicks * 2.0F) * 0.6F;
        // The right wing takes the negated left angle, so 0.3 on the left gives -0.3 on the right.
        rightWing.field_78808_h = -leftWing.field_78808_h;
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
        // The colour arguments are not forwarded to the parts.
        body.func_228308_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn);
        leftWing.func_228308_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn);
        rightWing.func_228308_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn);
    }
}
