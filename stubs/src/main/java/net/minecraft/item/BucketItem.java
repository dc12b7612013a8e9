// Plain stand-in for Minecraft's net.minecraft.item.BucketItem, not Minecraft's code.
package net.minecraft.item;

import java.util.function.Supplier;

import net.minecraft.fluid.Fluid;

/** A bucket holding a fluid, which Forge lets name it lazily; nothing is placed or picked up here. */
public class BucketItem extends Item {
    private final Supplier<? extends Fluid> fluidSupplier;

    public BucketItem(Supplier<? extends Fluid> supplier, Item.Properties builder) {
        super(builder);
        this.fluidSupplier = supplier;
    }

    public Fluid getFluid() {
        return fluidSupplier.get();
    }
}
