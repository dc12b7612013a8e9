// Plain stand-in for Minecraft's net.minecraft.client.renderer.model.ItemCameraTransforms, not Minecraft's code.
package net.minecraft.client.renderer.model;

public class ItemCameraTransforms {
    public enum TransformType {
        /**
         * Only FIXED here. Minecraft's has more.
         */
        FIXED
    }
}
