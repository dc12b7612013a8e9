// Plain stand-in for Minecraft's net.minecraft.item.BlockItem, not Minecraft's code.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        field_179220_a.put(block, this);
    }

    public Block func_179223_d() {
        return block;
    }

    /** Places the block beside the face clicked, where there is room and the block may stand. */
    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        BlockItemUseContext placing = new BlockItemUseContext(context);
        World world = placing.func_195991_k();
        BlockPos pos = placing.func_195995_a();
        BlockState state = world.func_180495_p(pos).func_196958_f() ? block.func_196258_a(placing) : null;
        if (state == null || !state.func_196955_c(world, pos)) {
            return ActionResultType.FAIL;
        }
        world.func_180501_a(pos, state, 11);
        placing.func_195996_i().func_190918_g(1);
        return ActionResultType.SUCCESS;
    }
}
