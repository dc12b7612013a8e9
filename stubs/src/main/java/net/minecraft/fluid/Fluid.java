// Plain stand-in for Minecraft's net.minecraft.fluid.Fluid, not Minecraft's code.
package net.minecraft.fluid;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Fluid extends ForgeRegistryEntry<Fluid> {
    private final IFluidState defaultState = () -> this;

    public final IFluidState func_207188_f() {
        return defaultState;
    }
}
