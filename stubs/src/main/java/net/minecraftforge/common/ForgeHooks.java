// Plain stand-in for Forge's net.minecraftforge.common.ForgeHooks, not Forge's code.
package net.minecraftforge.common;

import net.minecraft.block.BlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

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
        // Only this item has a vanilla fallback here, where Forge checks the whole furnace fuel
        // table.
        return stack.func_77973_b() == Items.field_151129_at ? 20000 : 0;
    }

    /** No listener changes whether a crop grows: the crop's own roll decides. */
    public static boolean onCropsGrowPre(IWorld worldIn, BlockPos pos, BlockState state, boolean def) {
        return def;
    }

    /**
     * Forge posts an event here; this posts nothing.
     */
    public static void onCropsGrowPost(IWorld worldIn, BlockPos pos, BlockState state) {
    }
}
