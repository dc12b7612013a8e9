// Plain stand-in for Minecraft's net.minecraft.item.BoneMealItem, not Minecraft's code.
package net.minecraft.item;

import net.minecraft.block.BlockState;
import net.minecraft.block.IGrowable;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/** Used on a block that can grow: grows it on the server and is used up. */
public class BoneMealItem extends Item {
    public BoneMealItem(Item.Properties builder) {
        super(builder);
    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        // Tries only the clicked block, where the game also tries to grow seagrass beside it under
        // water.
        return func_195966_a(context.func_195996_i(), context.func_195991_k(), context.func_195995_a()) ? ActionResultType.SUCCESS : ActionResultType.PASS;
    }

    public static boolean func_195966_a(ItemStack stack, World worldIn, BlockPos pos) {
        BlockState state = worldIn.func_180495_p(pos);
        if (!(state.func_177230_c() instanceof IGrowable)) {
            return false;
        }
        IGrowable growable = (IGrowable) state.func_177230_c();
        if (!growable.func_176473_a(worldIn, pos, state, worldIn.field_72995_K)) {
            return false;
        }
        if (!worldIn.field_72995_K) {
            if (growable.func_180670_a(worldIn, worldIn.field_73012_v, pos, state)) {
                growable.func_225535_a_((ServerWorld) worldIn, worldIn.field_73012_v, pos, state);
            }
            stack.func_190918_g(1);
        }
        return true;
    }
}
