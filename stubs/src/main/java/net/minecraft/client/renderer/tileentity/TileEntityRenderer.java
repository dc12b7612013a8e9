// Plain stand-in for Minecraft's net.minecraft.client.renderer.tileentity.TileEntityRenderer, not Minecraft's code.
package net.minecraft.client.renderer.tileentity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.tileentity.TileEntity;

/** Draws a tile entity of one type each frame. */
public abstract class TileEntityRenderer<T extends TileEntity> {
    /**
     * The dispatcher is not kept here, unlike Minecraft's renderDispatcher field.
     */
    public TileEntityRenderer(TileEntityRendererDispatcher rendererDispatcherIn) {
    }

    public abstract void func_225616_a_(T tileEntityIn, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int combinedLightIn, int combinedOverlayIn);
}
