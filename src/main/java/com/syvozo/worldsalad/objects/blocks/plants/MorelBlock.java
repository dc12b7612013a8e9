/*
 * Defines a mushroom block that gives one short status effect to any living entity passed to
 * func_196262_a and, on the client only, spawns particles near its shape in func_180655_c. The
 * particle loop matches the deathcap's and differs only in particle type.
 */
package com.syvozo.worldsalad.objects.blocks.plants;

import com.syvozo.worldsalad.objects.blocks.ModMushroomBlock;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.Difficulty;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class MorelBlock extends ModMushroomBlock {

    public MorelBlock(Properties properties) {
        super(properties);
    }

    /**
     * Unlike the other mushrooms, any LivingEntity is affected, not just players. It is still
     * skipped in peaceful and on the client.
     */
    public void func_196262_a(BlockState state, World worldIn, BlockPos pos, Entity entityIn) {
        if (!worldIn.field_72995_K && worldIn.func_175659_aa() != Difficulty.PEACEFUL && entityIn instanceof LivingEntity) {
            LivingEntity livingentity = (LivingEntity)entityIn;
            // 20 ticks, one second at the usual 20 ticks per second, at amplifier 1.
            livingentity.func_195064_c(new EffectInstance(Effects.field_76429_m, 20, 1));
        }
    }

    @OnlyIn(Dist.CLIENT)
    public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand) {
        // The shape is read fresh on each call, so the particle origin follows whatever outline
        // this state has.
        VoxelShape voxelshape = func_220053_a(stateIn, worldIn, pos, ISelectionContext.func_216377_a());
        Vec3d center = voxelshape.func_197752_a().func_189972_c();
        // Only center's x and z shift the origin within the block. The height comes from the block
        // position.
        double x = pos.func_177958_n() + center.field_72450_a;
        double z = pos.func_177952_p() + center.field_72449_c;

        // Three independent coin flips give 0 to 3 particles per call, 1.5 on average, all with
        // zero velocity.
        for(int i = 0; i < 3; ++i) {
            if (rand.nextBoolean()) {
                // Horizontal offsets fall in [0, 0.2) past x and z. The vertical offset falls in
                // (-0.5, 0.5] around the block's coordinate.
                worldIn.func_195594_a(ParticleTypes.field_218420_D, x + rand.nextFloat() / 5.0F, pos.func_177956_o() + (0.5D - rand.nextFloat()), z + rand.nextFloat() / 5.0F, 0.0D, 0.0D, 0.0D);
            }
        }
    }
}
