// Plain stand-in for Minecraft's net.minecraft.fluid.FlowingFluid, not Minecraft's code.
package net.minecraft.fluid;

public abstract class FlowingFluid extends Fluid {
}
