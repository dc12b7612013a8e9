// Plain stand-in for Forge's net.minecraftforge.items.wrapper.RecipeWrapper, not Forge's code.
package net.minecraftforge.items.wrapper;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

/**
 * Forwards only the slot count and slot reads, while Forge's wrapper also forwards writes and
 * removals.
 */
public class RecipeWrapper implements IInventory {
    protected final IItemHandlerModifiable inv;

    public RecipeWrapper(IItemHandlerModifiable inv) {
        this.inv = inv;
    }

    @Override
    public int func_70302_i_() {
        return inv.getSlots();
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return inv.getStackInSlot(index);
    }
}
