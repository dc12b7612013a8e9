// Plain stand-in for Minecraft's net.minecraft.client.renderer.RenderTypeLookup, not Minecraft's code.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.fluid.Fluid;

/** The layer each block and fluid is drawn in; those never set keep their default one. */
public class RenderTypeLookup {
    private static final Map<Object, RenderType> LAYERS = new HashMap<>();

    public static void setRenderLayer(Block block, RenderType type) {
        LAYERS.put(block, type);
    }

    public static void setRenderLayer(Fluid fluid, RenderType type) {
        LAYERS.put(fluid, type);
    }

    /** Stand-in only: the layer set for a block or fluid, or null where none was. */
    public static RenderType getLayer(Object blockOrFluid) {
        return LAYERS.get(blockOrFluid);
    }
}
