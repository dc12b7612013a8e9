// Plain stand-in for Minecraft's net.minecraft.block.TallGrassBlock, not Minecraft's code.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/** Grass that bone meal grows into its tall form; the stand-in has no vanilla tall form, so grows none. */
public class TallGrassBlock extends BushBlock implements IGrowable {
    protected TallGrassBlock(Block.Properties properties) {
        super(properties);
    }

    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        return true;
    }

    @Override
    public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public void func_225535_a_(ServerWorld worldIn, Random rand, BlockPos pos, BlockState state) {
    }
}
