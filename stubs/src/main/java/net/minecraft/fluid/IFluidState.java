// Plain stand-in for Minecraft's net.minecraft.fluid.IFluidState, not Minecraft's code.
package net.minecraft.fluid;

import net.minecraft.block.BlockState;

public interface IFluidState {
    BlockState func_206883_i();
}
