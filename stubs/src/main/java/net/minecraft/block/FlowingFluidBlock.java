// Plain stand-in for Minecraft's net.minecraft.block.FlowingFluidBlock, not Minecraft's code.
package net.minecraft.block;

import java.util.function.Supplier;

import net.minecraft.fluid.FlowingFluid;

/** The block form of a fluid, which Forge lets name its fluid lazily. */
public class FlowingFluidBlock extends Block {
    private final Supplier<? extends FlowingFluid> supplier;

    /**
     * States carry no fluid level here, unlike Minecraft's block.
     */
    public FlowingFluidBlock(Supplier<? extends FlowingFluid> supplier, Block.Properties properties) {
        super(properties);
        this.supplier = supplier;
    }

    public FlowingFluid getFluid() {
        return supplier.get();
    }
}
