// Plain stand-in for Minecraft's net.minecraft.fluid.Fluid, not Minecraft's code.
package net.minecraft.fluid;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** A registered fluid; it neither flows nor renders here. */
public class Fluid extends ForgeRegistryEntry<Fluid> {
    private final IFluidState defaultState = () -> this;

    public final IFluidState func_207188_f() {
        return defaultState;
    }

    /** The block that stands where this fluid is placed. */
    protected BlockState func_204527_a(IFluidState state) {
        // Abstract in the game; here any fluid that does not override it gives air.
        return Blocks.field_150350_a.func_176223_P();
    }
}
