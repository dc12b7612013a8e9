// Plain stand-in for Forge's net.minecraftforge.fluids.FluidAttributes, not Forge's code.
package net.minecraftforge.fluids;

import net.minecraft.util.ResourceLocation;

/** A fluid's textures; nothing is drawn. */
public class FluidAttributes {
    public static Builder builder(ResourceLocation stillTexture, ResourceLocation flowingTexture) {
        return new Builder(stillTexture, flowingTexture);
    }

    public static class Builder {
        private final ResourceLocation stillTexture;
        private final ResourceLocation flowingTexture;

        protected Builder(ResourceLocation stillTexture, ResourceLocation flowingTexture) {
            this.stillTexture = stillTexture;
            this.flowingTexture = flowingTexture;
        }
    }
}
