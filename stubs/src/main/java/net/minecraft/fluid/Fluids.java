// Plain stand-in for Minecraft's net.minecraft.fluid.Fluids, not Minecraft's code.
package net.minecraft.fluid;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;

public class Fluids {
    public static final Fluid field_204541_a = new Fluid();
    /**
     * A plain Fluid here, though the game's is a FlowingFluid.
     */
    public static final Fluid field_204547_b = new Fluid() {
        @Override
        protected BlockState func_204527_a(IFluidState state) {
            return Blocks.field_150353_l.func_176223_P();
        }
    };
}
