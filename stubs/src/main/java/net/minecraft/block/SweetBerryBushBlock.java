// Plain stand-in for Minecraft's net.minecraft.block.SweetBerryBushBlock, not Minecraft's code.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/** A berry bush; the stand-in leaves its growth to the bush that extends it. */
public class SweetBerryBushBlock extends BushBlock implements IGrowable {
    public SweetBerryBushBlock(Block.Properties properties) {
        super(properties);
    }

    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        return false;
    }

    @Override
    public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, BlockState state) {
        return false;
    }

    @Override
    public void func_225535_a_(ServerWorld worldIn, Random rand, BlockPos pos, BlockState state) {
    }
}
