/*
 * Restricts an inventory slot to the item forms of six registered sediment blocks; the slot's
 * placement check delegates to a public static test that other code can call without a slot
 * instance.
 */
package com.syvozo.worldsalad.container.slots;

import com.syvozo.worldsalad.init.BlockInit;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.SlotItemHandler;

public class ArchaeologyStationInputSlot extends SlotItemHandler {
    public ArchaeologyStationInputSlot(IItemHandlerModifiable inventoryIn, int index, int xPosition, int yPosition) {
        super(inventoryIn, index, xPosition, yPosition);
    }

    @Override
    public boolean func_75214_a(ItemStack stack) {
        return isValidBlock(stack);
    }

    /**
     * Matches by item identity only, so count and tag data are ignored; each block supplier is
     * resolved on every call, so the blocks must already be registered.
     */
    public static boolean isValidBlock(ItemStack itemStackIn) {
        return itemStackIn.func_77973_b() == BlockInit.SHALE.get().func_199767_j()
        || itemStackIn.func_77973_b() == BlockInit.BLACK_SHALE.get().func_199767_j()
                || itemStackIn.func_77973_b() == BlockInit.SILT.get().func_199767_j()
                || itemStackIn.func_77973_b() == BlockInit.MOONDUST.get().func_199767_j()
                || itemStackIn.func_77973_b() == BlockInit.BIOSEDIMENT.get().func_199767_j()
                || itemStackIn.func_77973_b() == BlockInit.VOLCANIC_GRAVEL.get().func_199767_j();
    }
}
