// Plain stand-in for Minecraft's net.minecraft.tileentity.LockableLootTileEntity, not Minecraft's code.
package net.minecraft.tileentity;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;

/** A tile entity's own inventory that opens as a container under its default name; no loot table is kept. */
public abstract class LockableLootTileEntity extends TileEntity implements IInventory, INamedContainerProvider {

    protected LockableLootTileEntity(TileEntityType<?> type) {
        super(type);
    }

    protected abstract NonNullList<ItemStack> func_190576_q();

    protected abstract void func_199721_a(NonNullList<ItemStack> items);

    protected abstract ITextComponent func_213907_g();

    protected abstract Container func_213906_a(int id, PlayerInventory player);

    public abstract int func_70302_i_();

    public abstract boolean func_191420_l();

    public abstract ItemStack func_70298_a(int index, int count);

    public abstract ItemStack func_70304_b(int index);

    public abstract boolean func_70300_a(PlayerEntity player);

    /**
     * Empty here; Minecraft's empties the item list.
     */
    public void func_174888_l() {
    }

    @Override
    public ITextComponent func_145748_c_() {
        return func_213907_g();
    }

    /**
     * Ignores the player; Minecraft gives null when the lock denies them.
     */
    @Override
    public Container createMenu(int id, PlayerInventory playerInventory, PlayerEntity player) {
        return func_213906_a(id, playerInventory);
    }
}
