/*
 * On use, on the server only, the item trades 150 of the player's field_71067_cb for one
 * ESSENCE_CRYSTAL item, plays a sound and costs 1 durability. Outside creative mode it also adds a
 * cooldown and takes health. With less than 150, it only plays a different sound at lower pitch.
 * func_77636_d returns true for every stack.
 */
package com.syvozo.worldsalad.objects.items;

import com.syvozo.worldsalad.init.ItemInit;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class EssenceCrystalizerItem extends Item {
    public EssenceCrystalizerItem(Properties properties) {
        super(properties);
    }
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        if (!worldIn.field_72995_K) {
            // The threshold is inclusive: a value of exactly 150 takes the first branch, while 149
            // falls to the else branch.
            if (playerIn.field_71067_cb >= 150) {
                playerIn.func_195068_e(-150);
                // The new crystal stack goes to func_146097_a with the flags true and false.
                playerIn.func_146097_a(new ItemStack(ItemInit.ESSENCE_CRYSTAL.get()), true, false);
                worldIn.func_184148_a(null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), SoundEvents.field_187802_ec, SoundCategory.PLAYERS, 0.5F, 1.0F);
                itemstack.func_222118_a(1, playerIn, (player) -> {
                    player.func_213334_d(handIn);
                });
                // Unless in creative mode, adds a 40-tick cooldown and removes 6 health, so 20
                // health becomes 14.
                if (!playerIn.field_71075_bZ.field_75098_d) {
                    playerIn.func_184811_cZ().func_185145_a(this, 40);
                    playerIn.func_70606_j(playerIn.func_110143_aJ() - 6);
                }
            }

            else {
                // Plays at pitch 0.5 instead of 1.0, and no cost, cooldown or wear applies.
                worldIn.func_184148_a(null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), SoundEvents.field_219664_hc, SoundCategory.PLAYERS, 0.5F, 0.5F);
            }
        }
        // Returns the stack re-read from the hand through func_226248_a_, on both sides and on
        // either branch.
        return ActionResult.func_226248_a_(playerIn.func_184586_b(handIn));
    }
    public boolean func_77636_d(ItemStack stack) {
        return true;
    }
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new StringTextComponent("§3Right Click to extract your XP into an item."));
        tooltip.add(new StringTextComponent("§8§o'Store away part of your soul.'"));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
