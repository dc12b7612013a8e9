/*
 * Alloy furnace menu, used on both server and client. It lays out the player's hotbar and main
 * inventory, then the furnace's five item-handler slots, and registers three integer fields of the
 * tile entity for syncing. On the client it is built from a packet holding the block position,
 * which is resolved to the tile entity in the player's world. Shift-clicks move stacks between the
 * player's slots and the furnace's, and the two scaled getters turn synced values into pixel
 * lengths for the screen's progress and fuel bars.
 */
package com.syvozo.worldsalad.container;

import com.syvozo.worldsalad.container.slots.ModFuelSlot;
import com.syvozo.worldsalad.container.slots.ModOutputSlot;
import com.syvozo.worldsalad.init.BlockInit;
import com.syvozo.worldsalad.init.ContainerInit;
import com.syvozo.worldsalad.tileentity.AlloyFurnaceTileEntity;
import com.syvozo.worldsalad.util.FunctionalIntReferenceHolder;

import java.util.Objects;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IWorldPosCallable;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.items.SlotItemHandler;

public class AlloyFurnaceContainer extends Container {

    public AlloyFurnaceTileEntity tileEntity;
    /**
     * Bound to the tile entity's world and position so the usability check can confirm the furnace
     * block is still there and in reach.
     */
    private IWorldPosCallable canInteractWithCallable;

    public FunctionalIntReferenceHolder currentSmeltTime;
    public FunctionalIntReferenceHolder fuelLeft;
    public FunctionalIntReferenceHolder maxFuel;

    public AlloyFurnaceContainer(final int windowID, final PlayerInventory playerInv, final AlloyFurnaceTileEntity tile){
        super(ContainerInit.ALLOY_FURNACE.get(),windowID);
        this.tileEntity = tile;

        this.canInteractWithCallable = IWorldPosCallable.func_221488_a(tile.func_145831_w(), tile.func_174877_v());

        final int slotSizePlus2 = 18, startX = 8;
        final int hotbarY = 142;
        // Hotbar slots are added first, so container indices 0 to 8 match inventory indices 0 to
        // 8. The main grid follows as container indices 9 to 35, and the index split in the
        // shift-click handler relies on this order.
        for (int column = 0; column < 9; column++) {
            func_75146_a(new Slot(playerInv, column, startX + column * slotSizePlus2, hotbarY));
        }

        final int startY = 84;
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                func_75146_a(new Slot(playerInv, 9 + row * 9 + column, startX + column * slotSizePlus2, startY + row * slotSizePlus2));
            }
        }

        // Furnace slots take container indices 36 to 40: three inputs (handler slots 0 to 2), fuel
        // (3) and output (4).
        this.func_75146_a(new SlotItemHandler(tile.getInventory(), 0, 48 - 8, 35));
        this.func_75146_a(new SlotItemHandler(tile.getInventory(), 1, 68 - 8, 35));
        this.func_75146_a(new SlotItemHandler(tile.getInventory(), 2, 88 - 8, 35));
        this.func_75146_a(new ModFuelSlot(tile.getInventory(), 3, 20 - 8, 43));
        this.func_75146_a(new ModOutputSlot(tile.getInventory(), 4, 151 - 8, 35));

        // Each holder is registered for syncing, and its lambdas read and write the named tile
        // entity field, so synced values are stored in the client-side tile entity itself.
        this.func_216958_a(this.currentSmeltTime = new FunctionalIntReferenceHolder(() -> this.tileEntity.currentSmeltTime,(value) -> this.tileEntity.currentSmeltTime = value));
        this.func_216958_a(this.fuelLeft = new FunctionalIntReferenceHolder(() -> this.tileEntity.fuelLeft,(value) -> this.tileEntity.fuelLeft = value));
        this.func_216958_a(this.maxFuel = new FunctionalIntReferenceHolder(() -> this.tileEntity.maxFuel,(value) -> this.tileEntity.maxFuel = value));
    }

    public AlloyFurnaceContainer(int windowID, PlayerInventory playerInventory, PacketBuffer data){
        this(windowID, playerInventory, getTileEntity(playerInventory, data));
    }

    /**
     * Reads the block position from the packet and looks it up in the player's world. Anything
     * other than an alloy furnace tile entity, including no tile entity at all, throws with the
     * found value in the message.
     */
    private static AlloyFurnaceTileEntity getTileEntity(PlayerInventory playerInv, PacketBuffer data) {
        Objects.requireNonNull(playerInv,"playerInv cannot be null");
        Objects.requireNonNull(data, "data cannot be null");
        TileEntity tileAtPos = playerInv.field_70458_d.field_70170_p.func_175625_s(data.func_179259_c());
        if(tileAtPos instanceof AlloyFurnaceTileEntity){
            return (AlloyFurnaceTileEntity)tileAtPos;
        }
        throw new IllegalStateException("TileEntity is not correct " + tileAtPos);
    }

    @Override
    public boolean func_75145_c(PlayerEntity playerIn) {
        // True only while the alloy furnace block is still at the stored position and the player
        // is within usable distance of it.
        return func_216963_a(this.canInteractWithCallable, playerIn, BlockInit.ALLOY_FURNACE.get());
    }

    /**
     * Shift-click handler. A player slot (index below the main inventory size, 36 in vanilla)
     * merges into the furnace slots, searching from the last one backwards. A furnace slot merges
     * into the player slots, starting from the first. Returns an empty stack when nothing could
     * move; otherwise it returns a copy of the stack as it was before the move.
     */
    @Nonnull
    @Override
    public ItemStack func_82846_b(PlayerEntity player, int index) {
        ItemStack returnStack = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(index);
        if (slot != null && slot.func_75216_d()) {
            ItemStack slotStack = slot.func_75211_c();
            returnStack = slotStack.func_77946_l();

            final int playerSlots = player.field_71071_by.field_70462_a.size();

            if (index < playerSlots) {
                if (!this.func_75135_a(slotStack, playerSlots, this.field_75151_b.size(), true)) {
                    return ItemStack.field_190927_a;
                }
            } else if (!this.func_75135_a(slotStack, 0, playerSlots, false)) {
                return ItemStack.field_190927_a;
            }
            // A fully moved stack leaves the slot empty; a partial move only marks the slot as
            // changed.
            if (slotStack.func_190916_E() == 0) {
                slot.func_75215_d(ItemStack.field_190927_a);
            } else {
                slot.func_75218_e();
            }

            // If the count did not drop, nothing was moved, so an empty result is returned instead
            // of running the take callback.
            if (slotStack.func_190916_E() == returnStack.func_190916_E()) {
                return ItemStack.field_190927_a;
            }
            slot.func_190901_a(player, slotStack);
        }
        return returnStack;
    }

    @OnlyIn(Dist.CLIENT)
    public int getSmeltProgressionScaled() {
        // Arrow length out of 24 pixels. For example, 100 ticks into a 200-tick smelt gives
        // 100*24/200 = 12. A zero current time short-circuits to 0.
        return this.currentSmeltTime.func_221495_b() != 0 ? this.currentSmeltTime.func_221495_b() * 24 / this.tileEntity.maxSmeltTime : 0;
    }

    @OnlyIn(Dist.CLIENT)
    public int getFuelLeftScaled() {
        // Fuel bar length out of 14 pixels. Both checks return 0 before dividing, and 800 fuel
        // left of a 1600 maximum gives 7.
        return this.fuelLeft.func_221495_b() != 0 && this.tileEntity.maxFuel != 0 ? this.fuelLeft.func_221495_b() * 14 / this.tileEntity.maxFuel : 0;
    }
}
