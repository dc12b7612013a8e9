// Plain stand-in for Forge's net.minecraftforge.common.ForgeHooks, not Forge's code.
package net.minecraftforge.common;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class ForgeHooks {
    /** No listener changes whether a crop grows: the crop's own roll decides. */
    public static boolean onCropsGrowPre(IWorld worldIn, BlockPos pos, BlockState state, boolean def) {
        return def;
    }

    public static void onCropsGrowPost(IWorld worldIn, BlockPos pos, BlockState state) {
    }
}
