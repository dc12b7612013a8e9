// Plain stand-in for Minecraft's net.minecraft.block.OreBlock, not Minecraft's code.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

/** An ore gives experience when mined, unless with silk touch. */
public class OreBlock extends Block {
    public OreBlock(Block.Properties properties) {
        super(properties);
    }

    /**
     * Always 0 here, unlike Minecraft's, which gives vanilla ores a random range.
     */
    protected int func_220281_a(Random rand) {
        return 0;
    }

    @Override
    public int getExpDrop(BlockState state, IWorldReader world, BlockPos pos, int fortune, int silktouch) {
        return silktouch == 0 ? this.func_220281_a(world instanceof World ? ((World) world).field_73012_v : new Random()) : 0;
    }
}
