// Plain stand-in for Forge's net.minecraftforge.common.ForgeHooks, not Forge's code.
package net.minecraftforge.common;

import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;

public class ForgeHooks {
    /** Ticks a stack burns as fuel: what its item says, else the vanilla fuels the mod names, else 0. */
    public static int getBurnTime(ItemStack stack) {
        if (stack.func_190926_b()) {
            return 0;
        }
        int burnTime = stack.func_77973_b().getBurnTime(stack);
        if (burnTime != -1) {
            return burnTime;
        }
        return stack.func_77973_b() == Items.field_151129_at ? 20000 : 0;
    }
}
