// Plain stand-in for Minecraft's net.minecraft.fluid.Fluids, not Minecraft's code.
package net.minecraft.fluid;

public class Fluids {
    public static final Fluid field_204541_a = new Fluid();
}
