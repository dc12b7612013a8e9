/*
 * A block that deals 3 damage to living entities passed to its entity callback unless they pass
 * either of two checks. On the client it also plays an occasional sound and spawns particles above
 * its top face.
 */
package com.syvozo.worldsalad.objects.blocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class FireGeyserBlock extends Block
{
    public FireGeyserBlock(final Properties properties)
    {
        super(properties);
    }

    @Override
    public void func_176199_a(World worldIn, BlockPos pos, Entity entityIn) {
        // The instanceof test runs before the cast, so non-living entities never reach the
        // enchantment helper; an entity that fails any test takes no damage, and the parent
        // callback still runs.
        if (!entityIn.func_70045_F() && entityIn instanceof LivingEntity && !(EnchantmentHelper.func_189869_j((LivingEntity)entityIn))) {
            entityIn.func_70097_a(DamageSource.field_190095_e, 3.0F);
        }
        super.func_176199_a(worldIn,pos,entityIn);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand) {
        // About one call in ten plays the sound at the block centre, with volume from 0.5 up to
        // 1.5 and pitch from 0.6 up to 1.3.
        if (rand.nextInt(10) == 0) {
            worldIn.func_184134_a((pos.func_177958_n() + 0.5F), (pos.func_177956_o() + 0.5F), (pos.func_177952_p() + 0.5F), SoundEvents.field_187643_bs, SoundCategory.BLOCKS, 0.5F + rand.nextFloat(), rand.nextFloat() * 0.7F + 0.6F, false);
        }
        // nextInt(1) always returns 0, so this branch runs on every call and the loop bound is
        // always 1, giving exactly two particles per call.
        if (rand.nextInt(1) == 0) {
            for(int i = 0; i < rand.nextInt(1) + 1; ++i) {
                // Each particle starts at the centre of the top face; the last three arguments are
                // 0 up to 0.5, then 1, then 0 up to 0.5.
                worldIn.func_195594_a(ParticleTypes.field_197595_F, (pos.func_177958_n() + 0.5F), (pos.func_177956_o() + 1.0F), (pos.func_177952_p() + 0.5F), (rand.nextFloat() / 2), 1, (rand.nextFloat() / 2));
                worldIn.func_195594_a(ParticleTypes.field_197595_F, (pos.func_177958_n() + 0.5F), (pos.func_177956_o() + 1.0F), (pos.func_177952_p() + 0.5F), (rand.nextFloat() / 2), 1, (rand.nextFloat() / 2));
            }
        }
    }
}
