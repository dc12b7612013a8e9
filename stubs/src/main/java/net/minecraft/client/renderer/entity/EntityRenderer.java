// Plain stand-in for Minecraft's net.minecraft.client.renderer.entity.EntityRenderer, not Minecraft's code.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/** Draws the entities of one type in the texture each wears; only the texture is bound. */
public abstract class EntityRenderer<T extends Entity> {
    /**
     * The manager is not kept here, unlike Minecraft's, which keeps it in a field.
     */
    protected EntityRenderer(EntityRendererManager renderManager) {
    }

    public abstract ResourceLocation func_110775_a(T entity);

    public void func_225623_a_(T entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        Minecraft.func_71410_x().func_110434_K().func_110577_a(func_110775_a(entityIn));
    }
}
