/*
 * Defines an item whose use works only on the server and only when func_110143_aJ() is at least
 * 11. The use calls func_184811_cZ() with 800, passes 1 to the stack's func_222118_a, plays a
 * sound and sets health 10 lower. It then splits every LivingEntity in a box around the player
 * into two groups: a long list of types is kept out of poison(), and players, wolves and iron
 * golems get boost(). The remaining excluded types get neither. The entitiesInRange field is
 * overwritten by each scan.
 */
package com.syvozo.worldsalad.objects.items;

import com.syvozo.worldsalad.entities.SoldierAnt;
import com.syvozo.worldsalad.entities.TraderAnt;
import com.syvozo.worldsalad.entities.WorkerAnt;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.boss.WitherEntity;
import net.minecraft.entity.boss.dragon.EnderDragonEntity;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.passive.SnowGolemEntity;
import net.minecraft.entity.passive.WolfEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class MitochondrionItem extends Item {

    public MitochondrionItem(Properties properties) {
        super(properties);
    }

    //Poison effect
    private void poison(LivingEntity entityIn) {
        // The two-argument constructor gives 80 ticks at the default amplifier 0.
        entityIn.func_195064_c(new EffectInstance(Effects.field_76436_u, 80));
    }

    //Strength, Jump Boost, and Resistance.
    private void boost(LivingEntity entityIn) {
        // The first two effects last 200 ticks, at amplifiers 0 and 1. The last uses the
        // five-argument form: 20 ticks at amplifier 10, with flags true and false.
        entityIn.func_195064_c(new EffectInstance(Effects.field_76420_g, 200));
        entityIn.func_195064_c(new EffectInstance(Effects.field_76430_j, 200, 1));
        entityIn.func_195064_c(new EffectInstance(Effects.field_76429_m, 20, 10, true, false));
    }

    private List<LivingEntity> entitiesInRange;

    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) { //Item use
        ItemStack stack = playerIn.func_184586_b(handIn);
        // The threshold and the cost go together. Because func_70606_j receives the health less
        // 10, a player at exactly 11 ends at 1, so the result stays at 1 or more. On the client,
        // or below 11, nothing changes and the held stack is returned.
        if (!worldIn.field_72995_K && playerIn.func_110143_aJ() >= 11F) { //Needs at least 11 health to use.
            playerIn.func_184811_cZ().func_185145_a(this, 800);
            stack.func_222118_a(1, playerIn, (player) -> {
                player.func_213334_d(handIn);
            });
            worldIn.func_184148_a(null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), SoundEvents.field_191263_gW, SoundCategory.PLAYERS, 0.5F, 1.0F);
            playerIn.func_70606_j(playerIn.func_110143_aJ() - 10); //Lose 5 hearts

            //Poison on other mobs, boost on players, wolves and iron golems. Affects the 10 block range around the player.
            BlockPos pos = new BlockPos(playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_());
            // The user stands inside the block the box grows from, so when the scan returns them
            // they land in the boost group.
            AxisAlignedBB area = new AxisAlignedBB(pos).func_186662_g(10D);
            entitiesInRange = worldIn.func_217357_a(LivingEntity.class, area);
            // Every type that the boost pass accepts is also excluded here, so no entity is both
            // poisoned and boosted. Villagers, snow golems, the three ant types, withers and ender
            // dragons are skipped by both passes.
            entitiesInRange.stream().filter(entity -> !(entity instanceof PlayerEntity) && !(entity instanceof VillagerEntity) && !(entity instanceof WolfEntity) && !(entity instanceof IronGolemEntity) && !(entity instanceof SnowGolemEntity) && !(entity instanceof SoldierAnt) && !(entity instanceof WorkerAnt) && !(entity instanceof TraderAnt) && !(entity instanceof WitherEntity) && !(entity instanceof EnderDragonEntity)).forEach(this::poison);
            // Both passes walk the same stored list. Other players in range are boosted along with
            // the user.
            entitiesInRange.stream().filter(entity -> (entity instanceof PlayerEntity) || (entity instanceof WolfEntity) || (entity instanceof IronGolemEntity)).forEach(this::boost);
        }
        return ActionResult.func_226248_a_(playerIn.func_184586_b(handIn));
    }

    public boolean func_77636_d(ItemStack stack) { //Makes item always show the enchantment glint.
        return true;
    }

    //Tooltip stuff
    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new StringTextComponent(TextFormatting.DARK_AQUA + ("Right Click to strengthen yourself. Costs health.")));
        tooltip.add(new StringTextComponent(TextFormatting.DARK_GRAY + ("" + TextFormatting.ITALIC + "'The powerhouse of your cells.'")));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

}
