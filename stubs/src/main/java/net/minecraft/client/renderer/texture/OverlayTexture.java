// Plain stand-in for Minecraft's net.minecraft.client.renderer.texture.OverlayTexture, not Minecraft's code.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    /**
     * 0 here, unlike Minecraft's, where this value is not 0.
     */
    public static final int field_229196_a_ = 0;
}
