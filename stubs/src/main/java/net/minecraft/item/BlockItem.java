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

    public ActionResultType func_195939_a(ItemUseContext context) {
        return func_195942_a(new BlockItemUseContext(context));
    }

    /**
     * Where there is room beside the face clicked and the block may stand there, sets the block's
     * state for the placement, tells the block who placed it, and uses one of the stack.
     */
    public ActionResultType func_195942_a(BlockItemUseContext context) {
        World world = context.func_195991_k();
        BlockPos pos = context.func_195995_a();
        // Only air takes the block here, where the game also replaces blocks such as grass.
        BlockState state = world.func_180495_p(pos).func_196958_f() ? block.func_196258_a(context) : null;
        if (state == null || !state.func_196955_c(world, pos)) {
            return ActionResultType.FAIL;
        }
        world.func_180501_a(pos, state, 11);
        block.func_180633_a(world, pos, state, context.func_195999_j(), context.func_195996_i());
        // Shrinks even for a creative player, unlike the game.
        context.func_195996_i().func_190918_g(1);
        return ActionResultType.SUCCESS;
    }
}
