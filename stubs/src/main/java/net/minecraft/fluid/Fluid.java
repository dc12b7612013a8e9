// Plain stand-in for Minecraft's net.minecraft.fluid.Fluid, not Minecraft's code.
package net.minecraft.fluid;

import net.minecraftforge.registries.ForgeRegistryEntry;

/** A registered fluid; it neither flows nor renders here. */
public abstract class Fluid extends ForgeRegistryEntry<Fluid> {
}
