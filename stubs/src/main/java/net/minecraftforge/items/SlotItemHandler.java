// Plain stand-in for Forge's net.minecraftforge.items.SlotItemHandler, not Forge's code.
package net.minecraftforge.items;

import javax.annotation.Nonnull;

import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;

/** A container slot that shows one slot of an item handler. */
public class SlotItemHandler extends Slot {
    private final IItemHandler itemHandler;
    private final int index;

    public SlotItemHandler(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
        super(null, index, xPosition, yPosition);
        this.itemHandler = itemHandler;
        this.index = index;
    }

    @Override
    public boolean func_75214_a(@Nonnull ItemStack stack) {
        return !stack.func_190926_b() && itemHandler.isItemValid(index, stack);
    }

    @Override
    @Nonnull
    public ItemStack func_75211_c() {
        return itemHandler.getStackInSlot(index);
    }

    @Override
    public void func_75215_d(@Nonnull ItemStack stack) {
        ((IItemHandlerModifiable) itemHandler).setStackInSlot(index, stack);
        func_75218_e();
    }

    @Override
    public int func_178170_b(@Nonnull ItemStack stack) {
        // Forge simulates inserting a full stack into the emptied slot, so the handler's own rules
        // count; this stub takes just the smaller limit.
        return Math.min(itemHandler.getSlotLimit(index), stack.func_77976_d());
    }
}
