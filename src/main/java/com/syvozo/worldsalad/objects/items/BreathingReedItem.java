/*
 * When used, the item checks blocks at and above the player's eye height on the server only. If
 * they match, it applies Effects.field_76427_o for 100 ticks, starts a 99-tick cooldown and costs
 * 1 durability. func_195938_a returns false for every block, and the tooltip adds two fixed lines.
 */
package com.syvozo.worldsalad.objects.items;

import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class BreathingReedItem extends Item {
    public BreathingReedItem(Properties properties) {
        super(properties);
    }
    /**
     * Returns false for every state, position and player.
     */
    public boolean func_195938_a(BlockState state, World worldIn, BlockPos pos, PlayerEntity player) {
        return false;
    }
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        // Adds 5 to the y from func_226280_cw_, and BlockPos floors each coordinate. For example,
        // a y of 63.6 gives 68 for airPos and 63 for eyePos.
        BlockPos airPos = new BlockPos(playerIn.func_226277_ct_(), playerIn.func_226280_cw_() + 5, playerIn.func_226281_cx_());
        BlockPos eyePos = new BlockPos(playerIn.func_226277_ct_(), playerIn.func_226280_cw_(), playerIn.func_226281_cx_());
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        // The effect, cooldown and wear only happen on the server.
        if (!worldIn.field_72995_K) {
            // Needs the air block at airPos and the water block at eye height.
            // Otherwise nothing changes.
            if (worldIn.func_180495_p(airPos).func_177230_c().equals(Blocks.field_150350_a) && worldIn.func_180495_p(eyePos).func_177230_c().equals(Blocks.field_150355_j)) {
                playerIn.func_195064_c(new EffectInstance(Effects.field_76427_o, 100));
                playerIn.func_184811_cZ().func_185145_a(this, 99);
                // If wear breaks the stack, the callback passes handIn to func_213334_d on the
                // player.
                itemstack.func_222118_a(1, playerIn, (player) -> {
                    player.func_213334_d(handIn);
                });
            }
        }
        // Re-reads the held stack instead of reusing itemstack and returns it through
        // func_226248_a_ on both sides, whether or not the block check passed.
        return ActionResult.func_226248_a_(playerIn.func_184586_b(handIn));
    }
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new StringTextComponent("§3Right Click to breathe longer underwater."));
        tooltip.add(new StringTextComponent("§8§o'Subnautical exploration.'"));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
