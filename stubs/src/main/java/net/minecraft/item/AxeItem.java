// Plain stand-in for Minecraft's net.minecraft.item.AxeItem, not Minecraft's code.
package net.minecraft.item;

/** An axe; the blocks it strips do the stripping. */
public class AxeItem extends Item {
    public AxeItem(Item.Properties builder) {
        super(builder);
    }
}
