// Plain stand-in for Minecraft's net.minecraft.tags.FluidTags, not Minecraft's code.
package net.minecraft.tags;

import net.minecraft.fluid.Fluid;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class FluidTags {
    public static final Tag<Fluid> field_206959_a = new Tag<>(new ResourceLocation("water"), "fluids", ForgeRegistries.FLUIDS);
}
