// Plain stand-in for Minecraft's net.minecraft.item.ShootableItem, not Minecraft's code.
package net.minecraft.item;

import java.util.function.Predicate;

/** A weapon that finds its ammunition: in a hand by func_220006_d, in the inventory by func_220004_b. */
public abstract class ShootableItem extends Item {
    public ShootableItem(Item.Properties builder) {
        super(builder);
    }

    public Predicate<ItemStack> func_220006_d() {
        return this.func_220004_b();
    }

    public abstract Predicate<ItemStack> func_220004_b();
}
