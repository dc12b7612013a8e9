/*
 * Defines an item whose use acts only when the player's field_70122_E is true. It then adds one
 * effect to the user on the server and shrinks the held stack by one unless creative mode is on.
 * On the client, or when that field is false, nothing changes. Two tooltip lines are added ahead
 * of the base ones.
 */
package com.syvozo.worldsalad.objects.items;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class VaultingReedItem extends Item {

    public VaultingReedItem(Properties properties) {
        super(properties);
    }

    //Short levitation burst when used on the ground; consumes the reed outside creative.
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        if(playerIn.field_70122_E) {
            ItemStack stack = playerIn.func_184586_b(handIn);
            if(!worldIn.field_72995_K) {
                // Built from an effect, a duration in ticks and an amplifier: 7 ticks at amplifier
                // 16. The user is the only entity affected.
                playerIn.func_195064_c(new EffectInstance(Effects.field_188424_y, 7, 16));
                if(!playerIn.field_71075_bZ.field_75098_d) {
                    // Only one reed is consumed, and only outside creative mode.
                    stack.func_190918_g(1);
                }
            }
        }

        // The stack is read from the hand again after any shrink. A stack of 3 comes back as the
        // same object holding 2, and a stack of 1 comes back empty.
        return ActionResult.func_226248_a_(playerIn.func_184586_b(handIn));
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new StringTextComponent(TextFormatting.DARK_AQUA + ("Right Click to throw yourself into the air.")));
        tooltip.add(new StringTextComponent(TextFormatting.DARK_GRAY + ("" + TextFormatting.ITALIC + "'Bane of walnuts.'")));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

}
