// Plain stand-in for Minecraft's net.minecraft.inventory.container.Slot, not Minecraft's code.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/** One slot of an inventory as a container shows it. */
public class Slot {
    private final IInventory inventory;
    private final int index;
    public final int field_75223_e;
    public final int field_75221_f;

    public Slot(IInventory inventory, int index, int xPosition, int yPosition) {
        this.inventory = inventory;
        this.index = index;
        this.field_75223_e = xPosition;
        this.field_75221_f = yPosition;
    }

    public ItemStack func_75211_c() {
        return inventory.func_70301_a(index);
    }

    public boolean func_75216_d() {
        return !func_75211_c().func_190926_b();
    }

    public void func_75215_d(ItemStack stack) {
        inventory.func_70299_a(index, stack);
        func_75218_e();
    }

    /**
     * Empty here, where the game's slot marks its inventory as changed.
     */
    public void func_75218_e() {
    }

    public boolean func_75214_a(ItemStack stack) {
        return true;
    }

    /**
     * Fixed at 64 here, where the game uses the inventory's own stack limit.
     */
    public int func_178170_b(ItemStack stack) {
        return 64;
    }

    public ItemStack func_190901_a(PlayerEntity player, ItemStack stack) {
        func_75218_e();
        return stack;
    }
}
