// Plain stand-in for Minecraft's net.minecraft.server.management.PlayerInteractionManager, not Minecraft's code.
package net.minecraft.server.management;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

/** A player's breaking of blocks on the server. */
public class PlayerInteractionManager {
    private final ServerWorld world;
    private final PlayerEntity player;

    public PlayerInteractionManager(ServerWorld world, PlayerEntity player) {
        this.world = world;
        this.player = player;
    }

    /** Mines the block with the main hand's tool: removed, harvested, its experience dropped. */
    public boolean func_180237_b(BlockPos pos) {
        // Unlike Minecraft's, this fires no break event, checks neither game mode nor whether the
        // tool can harvest, and never wears the tool.
        BlockState state = world.func_180495_p(pos);
        if (state.func_196958_f()) {
            return false;
        }
        Block block = state.func_177230_c();
        TileEntity te = world.func_175625_s(pos);
        ItemStack stack = player.func_184586_b(Hand.MAIN_HAND);
        int exp = block.getExpDrop(state, world, pos, EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, stack), EnchantmentHelper.func_77506_a(Enchantments.field_185306_r, stack));
        world.func_217377_a(pos, false);
        block.func_180657_a(world, player, pos, state, te, stack);
        block.func_180637_b(world, pos, exp);
        return true;
    }
}
