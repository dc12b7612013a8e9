/*
 * A block whose outline shape is a single box 6 by 6 sixteenths wide and 6 tall, centred on the
 * cell floor, for every state and position.
 */
package com.syvozo.worldsalad.objects.blocks;

import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.IBooleanFunction;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;

public class GeodeBlock extends Block
{
    /**
     * The stream holds one box, so reduce never calls its combiner and get() returns that box; any
     * added boxes would be merged with the given boolean function.
     */
    private static final VoxelShape SHAPE = Stream.of(
            Block.func_208617_a(5, 0, 5, 11, 6, 11)
    ).reduce((v1, v2) -> {return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);}).get();

    public GeodeBlock(Properties properties)
    {
        super(properties);
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return SHAPE;
    }

}
