/*
 * Draws each non-empty item stack held by a display stand tile entity above the block, spinning it
 * about the vertical axis. For each stack, the render callback pushes a matrix transform, places
 * and spins the item, hands it to the game's item renderer, then pops the transform. The spin
 * angle comes from a counter kept on the renderer rather than on the tile entity, so its value
 * carries over from one render call to the next.
 */
package com.syvozo.worldsalad.client.tileentity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.syvozo.worldsalad.tileentity.DisplayStandTileEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.Vector3f;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class DisplayStandRenderer extends TileEntityRenderer<DisplayStandTileEntity> {

    /**
     * Spin counter. Each non-empty stack drawn adds one, and the angle used is the value before
     * the increment divided by five, in degrees. For example, a counter of 450 turns the item 90
     * degrees.
     */
    private float degrees = 0f;

    public DisplayStandRenderer(TileEntityRendererDispatcher rendererDispatcherIn) {
        super(rendererDispatcherIn);
    }

    @Override
    public void func_225616_a_(DisplayStandTileEntity tileEntityIn, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int combinedLightIn, int combinedOverlayIn){
        for (ItemStack stack : tileEntityIn.func_190576_q()) {
            if(!stack.func_190926_b()){
                // The push here and the pop after drawing keep this stack's translate, scale and
                // rotation from leaking into the next stack or into later renders.
                matrixStackIn.func_227860_a_();
                // Moves to the horizontal centre of the block, one block up (onto its top face),
                // and the next step halves the item's size.
                matrixStackIn.func_227861_a_(0.5d,1d,0.5d);
                matrixStackIn.func_227862_a_(0.5f,0.5f,0.5f);
                matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_((degrees++)/5));
                renderItem(stack, partialTicks, matrixStackIn, bufferIn, combinedLightIn);
                matrixStackIn.func_227865_b_();
            }
        }
    }

    private void renderItem(ItemStack stack,float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int combinedLightIn) {
        // Draws with the FIXED transform type and the no-overlay constant, using the combined
        // light passed into the render call.
        Minecraft.func_71410_x().func_175599_af().func_229110_a_(stack, ItemCameraTransforms.TransformType.FIXED, combinedLightIn, OverlayTexture.field_229196_a_, matrixStackIn, bufferIn);
    }


}
