// Plain stand-in for Minecraft's net.minecraft.world.IWorld, not Minecraft's code.
package net.minecraft.world;

import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

public interface IWorld extends IWorldReader {
    boolean func_201670_d();

    Random func_201674_k();

    long func_72905_C();

    ITickList<Block> func_205220_G_();

    boolean func_180501_a(BlockPos pos, BlockState state, int flags);
}
