/*
 * Archaeology station menu. The player's hotbar and main inventory come first, then one input
 * slot, one flux powder slot and twelve output slots from the station's item handler. The tile
 * entity's smelt time and energy fields are registered for syncing, and two getters scale them
 * into bar lengths for the screen. On the client the menu is rebuilt from a packet carrying the
 * block position. Shift-clicks move stacks between the player's slots and the station's, with the
 * split point taken from the player's main inventory size.
 */
package com.syvozo.worldsalad.container;

import com.syvozo.worldsalad.container.slots.ArchaeologyStationInputSlot;
import com.syvozo.worldsalad.container.slots.FluxPowderSlot;
import com.syvozo.worldsalad.container.slots.ModOutputSlot;
import com.syvozo.worldsalad.init.BlockInit;
import com.syvozo.worldsalad.init.ContainerInit;
import com.syvozo.worldsalad.tileentity.ArchaeologyStationTileEntity;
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

public class ArchaeologyStationContainer extends Container {

    public ArchaeologyStationTileEntity tileEntity;
    /**
     * Bound to the station's world and position so the usability check can confirm the block is
     * still there and the player is close enough.
     */
    private IWorldPosCallable canInteractWithCallable;

    public FunctionalIntReferenceHolder currentSmeltTime;
    public FunctionalIntReferenceHolder energyLeft;
    public FunctionalIntReferenceHolder fluidLeft;

    public ArchaeologyStationContainer(final int windowID, final PlayerInventory playerInv, final ArchaeologyStationTileEntity tile){
        super(ContainerInit.ARCHAEOLOGY_STATION.get(),windowID);
        this.tileEntity = tile;

        this.canInteractWithCallable = IWorldPosCallable.func_221488_a(tile.func_145831_w(), tile.func_174877_v());

        final int slotSizePlus2 = 18, startX = 8;
        final int hotbarY = 142;
        // Adding the hotbar first makes container indices 0 to 8 match hotbar inventory indices.
        // The main grid then fills 9 to 35, which keeps every player slot below the split used
        // when shift-clicking.
        for (int column = 0; column < 9; column++) {
            func_75146_a(new Slot(playerInv, column, startX + column * slotSizePlus2, hotbarY));
        }

        final int startY = 84;
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                func_75146_a(new Slot(playerInv, 9 + row * 9 + column, startX + column * slotSizePlus2, startY + row * slotSizePlus2));
            }
        }

        // Station slots take container indices 36 to 49: input at 36 and flux powder at 37.
        // Outputs take 38 to 49, laid out as three rows of four, 18 pixels apart, at y 16, 34 and
        // 52.
        this.func_75146_a(new ArchaeologyStationInputSlot(tile.getInventory(), 0, startX + 27, 34));
        this.func_75146_a(new FluxPowderSlot(tile.getInventory(), 1, startX , 19));
        this.func_75146_a(new ModOutputSlot(tile.getInventory(), 2, startX + 87, 16));
        this.func_75146_a(new ModOutputSlot(tile.getInventory(), 3, startX + 105, 16));
        this.func_75146_a(new ModOutputSlot(tile.getInventory(), 4, startX + 123, 16));
        this.func_75146_a(new ModOutputSlot(tile.getInventory(), 5, startX + 141, 16));
        this.func_75146_a(new ModOutputSlot(tile.getInventory(), 6, startX + 87, 34));
        this.func_75146_a(new ModOutputSlot(tile.getInventory(), 7, startX + 105, 34));
        this.func_75146_a(new ModOutputSlot(tile.getInventory(), 8, startX + 123, 34));
        this.func_75146_a(new ModOutputSlot(tile.getInventory(), 9, startX + 141, 34));
        this.func_75146_a(new ModOutputSlot(tile.getInventory(), 10, startX + 87, 52));
        this.func_75146_a(new ModOutputSlot(tile.getInventory(), 11, startX + 105, 52));
        this.func_75146_a(new ModOutputSlot(tile.getInventory(), 12, startX + 123, 52));
        this.func_75146_a(new ModOutputSlot(tile.getInventory(), 13, startX + 141, 52));

        // Registered holders read and write the tile entity's fields through these lambdas, so the
        // client-side tile entity receives the synced smelt time and energy.
        this.func_216958_a(this.currentSmeltTime = new FunctionalIntReferenceHolder(() -> this.tileEntity.currentSmeltTime,(value) -> this.tileEntity.currentSmeltTime = value));
        this.func_216958_a(this.energyLeft = new FunctionalIntReferenceHolder(() -> this.tileEntity.energyLeft,(value) -> this.tileEntity.energyLeft = value));
    }

    public ArchaeologyStationContainer(int windowID, PlayerInventory playerInventory, PacketBuffer data){
        this(windowID, playerInventory, getTileEntity(playerInventory, data));
    }

    /**
     * Resolves the packet's block position to a tile entity in the player's world. A missing tile
     * entity or one of another type throws, with the found value in the message.
     */
    private static ArchaeologyStationTileEntity getTileEntity(PlayerInventory playerInv, PacketBuffer data) {
        Objects.requireNonNull(playerInv,"playerInv cannot be null");
        Objects.requireNonNull(data, "data cannot be null");
        TileEntity tileAtPos = playerInv.field_70458_d.field_70170_p.func_175625_s(data.func_179259_c());
        if(tileAtPos instanceof ArchaeologyStationTileEntity){
            return (ArchaeologyStationTileEntity)tileAtPos;
        }
        throw new IllegalStateException("TileEntity is not correct " + tileAtPos);
    }

    @Override
    public boolean func_75145_c(PlayerEntity playerIn) {
        // True only while the archaeology station block remains at the stored position and the
        // player is within usable distance.
        return func_216963_a(this.canInteractWithCallable, playerIn, BlockInit.ARCHAEOLOGY_STATION.get());
    }

    /**
     * Shift-click handler. Stacks from player slots go into the station slots, filling from the
     * highest index down, so output slots are tried before the flux and input slots. Stacks from
     * station slots go back into the player slots from index 0 up. The returned copy lets the
     * caller see what was moved; an empty return means nothing moved.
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
            // An emptied stack is cleared from the slot; otherwise the slot is only flagged as
            // changed so the remainder is kept.
            if (slotStack.func_190916_E() == 0) {
                slot.func_75215_d(ItemStack.field_190927_a);
            } else {
                slot.func_75218_e();
            }

            // An unchanged count means the merge placed nothing, so the take callback is skipped
            // and an empty stack is returned.
            if (slotStack.func_190916_E() == returnStack.func_190916_E()) {
                return ItemStack.field_190927_a;
            }
            slot.func_190901_a(player, slotStack);
        }
        return returnStack;
    }

    @OnlyIn(Dist.CLIENT)
    public int getSmeltProgressionScaled() {
        // Progress length out of 31 pixels. For example, 50 of 100 ticks gives 50*31/100 = 15
        // after integer division, and a zero current time gives 0.
        return this.currentSmeltTime.func_221495_b() != 0 ? this.currentSmeltTime.func_221495_b() * 31 / this.tileEntity.maxSmeltTime : 0;
    }

    @OnlyIn(Dist.CLIENT)
    public int getEnergyLeftScaled() {
        // Energy bar length out of 30 pixels, from the synced energy left against the tile
        // entity's maximum. For example, 2500 of 10000 gives 7.
        return this.energyLeft.func_221495_b() != 0 ? this.energyLeft.func_221495_b() * 30 / this.tileEntity.energyMax : 0;
    }
}
