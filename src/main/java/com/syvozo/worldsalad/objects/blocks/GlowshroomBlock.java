/*
 * A huge-mushroom variant whose func_196247_c returns VoxelShapes.func_197880_a() for every state
 * and position, with everything else left to the parent class.
 */
package com.syvozo.worldsalad.objects.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HugeMushroomBlock;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;

public class GlowshroomBlock extends HugeMushroomBlock
{
    public GlowshroomBlock(Properties properties) { super(properties); }

    public VoxelShape func_196247_c(BlockState state, IBlockReader worldIn, BlockPos pos) {
        return VoxelShapes.func_197880_a();
    }


}
