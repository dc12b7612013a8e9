/*
 * Defines a mushroom block, built on ModMushroomBlock, whose only behaviour of its own is handing
 * three status effects to a player passed to func_196262_a.
 */
package com.syvozo.worldsalad.objects.blocks.plants;

import com.syvozo.worldsalad.objects.blocks.ModMushroomBlock;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.World;

public class AmanitaBlock extends ModMushroomBlock {
    public AmanitaBlock(Properties properties) {
        super(properties);
    }

    /**
     * Effects apply only when the world is server-side, difficulty isn't peaceful and the entity is
     * a player. The cast is sound because PlayerEntity extends LivingEntity.
     */
    public void func_196262_a(BlockState state, World worldIn, BlockPos pos, Entity entityIn) {
        if (!worldIn.field_72995_K && worldIn.func_175659_aa() != Difficulty.PEACEFUL && entityIn instanceof PlayerEntity) {
            LivingEntity livingentity = (LivingEntity)entityIn;
            // Each EffectInstance takes an effect, a duration in ticks and optionally an
            // amplifier. Here that is 40 ticks at amplifier 3, then 240 ticks at the default
            // amplifier 0, then 240 ticks at amplifier 3.
            livingentity.func_195064_c(new EffectInstance(Effects.field_76438_s, 40, 3));
            livingentity.func_195064_c(new EffectInstance(Effects.field_76431_k, 240));
            livingentity.func_195064_c(new EffectInstance(Effects.field_76437_t, 240, 3));
        }
    }
}
