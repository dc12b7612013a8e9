/*
 * Used on a living target, the item saddles a Dragonfly that passes func_70089_S and is not yet
 * saddled. It then plays a sound at the dragonfly and takes one item from the stack. Any other
 * target, or a dragonfly that is already saddled or fails that check, gives false and leaves the
 * stack alone.
 */
package com.syvozo.worldsalad.objects.items;

import com.syvozo.worldsalad.entities.Dragonfly;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class DragonflySaddleItem extends Item {
    public DragonflySaddleItem(Properties builder) {
        super(builder);
    }
    public boolean func_111207_a(ItemStack stack, PlayerEntity playerIn, LivingEntity target, Hand hand) {
        if (target instanceof Dragonfly) {
            Dragonfly dragonfly = (Dragonfly) target;
            if (dragonfly.func_70089_S() && !dragonfly.getSaddled()) {
                dragonfly.setSaddled(true);
                // The sound plays in the dragonfly's own world at its coordinates, with playerIn
                // as the first argument, volume 0.5 and pitch 1.0.
                dragonfly.field_70170_p.func_184148_a(playerIn, dragonfly.func_226277_ct_(), dragonfly.func_226278_cu_(), dragonfly.func_226281_cx_(), SoundEvents.field_187706_dO, SoundCategory.NEUTRAL, 0.5F, 1.0F);
                // Shrinks the stack by one, so a stack of 1 becomes empty.
                stack.func_190918_g(1);
                return true;
            }
        }
        return false;
    }
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new StringTextComponent("§3Saddle up and control a dragonfly."));
        tooltip.add(new StringTextComponent("§8§o'Fly, dragon, fly!'"));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
