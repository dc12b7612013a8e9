// Plain stand-in for Minecraft's net.minecraft.world.IBlockReader, not Minecraft's code.
package net.minecraft.world;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.fluid.IFluidState;

public interface IBlockReader {
    @Nullable
    TileEntity func_175625_s(BlockPos pos);

    BlockState func_180495_p(BlockPos pos);

    /**
     * Abstract in the game; here the block state gives it.
     */
    default IFluidState func_204610_c(BlockPos pos) {
        return func_180495_p(pos).func_204520_s();
    }
}
