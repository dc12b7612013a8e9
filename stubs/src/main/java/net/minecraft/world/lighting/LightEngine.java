// Plain stand-in for Minecraft's net.minecraft.world.lighting.LightEngine, not Minecraft's code.
package net.minecraft.world.lighting;

import net.minecraft.block.BlockState;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

/** No lighting engine runs; only the light that passes from one block into the next is read. */
public abstract class LightEngine {
    /** Blocks have no partial shapes here, so what stops the light is the second block's opacity. */
    public static int func_215613_a(IBlockReader worldIn, BlockState state, BlockPos pos, BlockState nextState, BlockPos nextPos, Direction direction, int nextOpacity) {
        return nextOpacity;
    }
}
