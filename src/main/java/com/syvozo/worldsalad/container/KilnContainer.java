/*
 * Builds the menu for a kiln block, with the player's hotbar and main inventory plus the kiln's
 * input, fuel and output slots. The first constructor takes the kiln directly, while the packet
 * constructor first looks up the kiln at a position read from the buffer. Three int holders read
 * and write the kiln's smelt time, fuel left and max fuel fields, so those values stay in step
 * with the kiln. The two scaled getters turn the synced values into pixel widths for the progress
 * and flame bars.
 */
package com.syvozo.worldsalad.container;

import com.syvozo.worldsalad.container.slots.ModFuelSlot;
import com.syvozo.worldsalad.container.slots.ModOutputSlot;
import com.syvozo.worldsalad.init.BlockInit;
import com.syvozo.worldsalad.init.ContainerInit;
import com.syvozo.worldsalad.tileentity.KilnTileEntity;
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

public class KilnContainer extends Container {

    /**
     * Shared with the holder lambdas and the scaled getters, which read and write its fields
     * directly.
     */
    public KilnTileEntity tileEntity;
    private IWorldPosCallable canInteractWithCallable;
    public FunctionalIntReferenceHolder currentSmeltTime;
    public FunctionalIntReferenceHolder fuelLeft;
    public FunctionalIntReferenceHolder maxFuel;

    //Main constructor
    public KilnContainer(final int windowID, final PlayerInventory playerInv, final KilnTileEntity tile) {
        super(ContainerInit.KILN.get(), windowID);
        tileEntity = tile;
        // Binds the kiln's world and position so the reach check below can test against the kiln
        // block there.
        canInteractWithCallable = IWorldPosCallable.func_221488_a(tile.func_145831_w(), tile.func_174877_v());

        final int slotSizePlus2 = 18;
        final int startX = 8;
        final int hotbarY = 142;
        // Hotbar slots are added first, so they take container indices 0 to 8; column 3 sits at x
        // 8 + 3 * 18 = 62.
        for (int column = 0; column < 9; ++column) {
            this.func_75146_a(new Slot(playerInv, column, startX + column * slotSizePlus2, hotbarY));
        }

        final int startY = 84;
        for (int row = 0; row < 3; ++row) {
            for (int column = 0; column < 9; ++column) {
                // Main inventory slots follow as indices 9 to 35, e.g. row 1, column 2 maps to
                // inventory slot 9 + 9 + 2 = 20 at y 84 + 18 = 102.
                this.func_75146_a(new Slot(playerInv, 9 + row * 9 + column, startX + column * slotSizePlus2, startY + row * slotSizePlus2));

            }
        }

        // Kiln slots come last, so handler slots 0, 1 and 2 become container indices 36, 37 and
        // 38.
        this.func_75146_a(new SlotItemHandler(tile.getInventory(), 0, 56, 17));

        this.func_75146_a(new ModFuelSlot(tile.getInventory(), 1, 56, 53));

        this.func_75146_a(new ModOutputSlot(tile.getInventory(), 2, 116, 35));

        // The getter and setter lambdas let the synced value be read from and written back into
        // the kiln field.
        currentSmeltTime = new FunctionalIntReferenceHolder(() -> tileEntity.currentSmeltTime, (newValue) -> tileEntity.currentSmeltTime = newValue);
        this.func_216958_a(currentSmeltTime);

        fuelLeft = new FunctionalIntReferenceHolder(() -> tileEntity.fuelLeft, (newValue) -> tileEntity.fuelLeft = newValue);
        this.func_216958_a(fuelLeft);

        maxFuel = new FunctionalIntReferenceHolder(() -> tileEntity.maxFuel, (newValue) -> tileEntity.maxFuel = newValue);
        this.func_216958_a(maxFuel);
    }

    //Client-side constructor, reads the tile entity position from the packet
    public KilnContainer(final int windowID, final PlayerInventory playerInv, final PacketBuffer data) {
        this(windowID, playerInv, getTileEntity(playerInv, data));
    }

    //Looks up the kiln tile entity at the position sent in the packet
    private static KilnTileEntity getTileEntity(final PlayerInventory playerInv, final PacketBuffer data) {
        Objects.requireNonNull(playerInv, "playerInv cannot be null");
        Objects.requireNonNull(data, "data cannot be null");
        // A missing tile entity yields null, which fails the instanceof test and reaches the
        // exception.
        final TileEntity tileAtPos = playerInv.field_70458_d.field_70170_p.func_175625_s(data.func_179259_c());
        if (tileAtPos instanceof KilnTileEntity) {
            return (KilnTileEntity) tileAtPos;
        }
        throw new IllegalStateException("TileEntity is not correct " + tileAtPos);
    }

    @Override
    public boolean func_75145_c(final PlayerEntity playerIn) {
        return func_216963_a(canInteractWithCallable, playerIn, BlockInit.KILN.get());
    }

    //Shift-click transfer between the kiln slots and the player inventory
    @Nonnull
    @Override
    public ItemStack func_82846_b(final PlayerEntity player, final int index){
        ItemStack returnStack = ItemStack.field_190927_a;
        final Slot slot = this.field_75151_b.get(index);
        if (slot != null && slot.func_75216_d()) {
            final ItemStack slotStack = slot.func_75211_c();
            returnStack = slotStack.func_77946_l();
            final int playerSlots = player.field_71071_by.field_70462_a.size();
            // Indices below the size of the player's item list are player slots, so the stack is
            // pushed into the kiln range; otherwise it goes back into the player range.
            if (index < playerSlots) {
                if (!this.func_75135_a(slotStack, playerSlots, this.field_75151_b.size(), true)) {
                    return ItemStack.field_190927_a;
                }
            }
            else if (!this.func_75135_a(slotStack, 0, playerSlots, false)) {
                return ItemStack.field_190927_a;
            }
            // An emptied stack clears the slot; a partly moved one marks the slot changed.
            if (slotStack.func_190916_E() == 0) {
                slot.func_75215_d(ItemStack.field_190927_a);
            }
            else {
                slot.func_75218_e();
            }
            // An unchanged count means nothing moved, so an empty stack is returned instead of the
            // copy.
            if (slotStack.func_190916_E() == returnStack.func_190916_E()) {
                return ItemStack.field_190927_a;
            }
            slot.func_190901_a(player, slotStack);
        }
        return returnStack;
    }

    //Smelting progression for the progressBar
    @OnlyIn(Dist.CLIENT)
    public int getSmeltProgressionScaled(){
        // Maps progress onto a 24-pixel arrow, e.g. 50 of 200 ticks gives 50 * 24 / 200 = 6; a
        // zero on either side gives 0, avoiding division by zero.
        return (this.currentSmeltTime.func_221495_b() != 0 && tileEntity.maxSmeltTime != 0) ? this.currentSmeltTime.func_221495_b() * 24 / tileEntity.maxSmeltTime : 0;

    }

    //Fuel left for the flameBar
    @OnlyIn(Dist.CLIENT)
    public int getFuelLeftScaled(){
        // Same scaling for a 14-pixel flame, e.g. 800 of 1600 fuel gives 7.
        return (this.fuelLeft.func_221495_b() != 0 && tileEntity.maxFuel != 0) ? this.fuelLeft.func_221495_b() * 14 / tileEntity.maxFuel : 0;
    }

}
