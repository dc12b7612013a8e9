/*
 * Defines a mushroom block that hands a player three status effects in func_196262_a and, on the
 * client only, spawns particles near its shape in func_180655_c. The two methods share no state.
 * The particle method works out its origin from the block's shape anew on each call.
 */
package com.syvozo.worldsalad.objects.blocks.plants;

import com.syvozo.worldsalad.objects.blocks.ModMushroomBlock;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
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

public class DeathcapBlock extends ModMushroomBlock {

    public DeathcapBlock(Properties properties) {
        super(properties);
    }

    /**
     * Same gate as Amanita: players only, never in peaceful, and only on the server.
     */
    public void func_196262_a(BlockState state, World worldIn, BlockPos pos, Entity entityIn) {
        if (!worldIn.field_72995_K && worldIn.func_175659_aa() != Difficulty.PEACEFUL && entityIn instanceof PlayerEntity) {
            LivingEntity livingentity = (LivingEntity)entityIn;
            // Durations are in ticks: 60 at amplifier 2, then 120 and 240 at the default amplifier
            // 0.
            livingentity.func_195064_c(new EffectInstance(Effects.field_82731_v, 60, 2));
            livingentity.func_195064_c(new EffectInstance(Effects.field_76440_q, 120));
            livingentity.func_195064_c(new EffectInstance(Effects.field_76421_d, 240));
        }
    }

    @OnlyIn(Dist.CLIENT)
    public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand) {
        // The shape is read fresh on each call, so the particle origin follows whatever outline
        // this state has.
        VoxelShape voxelshape = func_220053_a(stateIn, worldIn, pos, ISelectionContext.func_216377_a());
        Vec3d center = voxelshape.func_197752_a().func_189972_c();
        // Only center's x and z are added to the block position, so particles start at that point
        // of the shape within this block. The height is taken from the block position instead.
        double x = pos.func_177958_n() + center.field_72450_a;
        double z = pos.func_177952_p() + center.field_72449_c;

        // Each of the three passes spawns a particle with probability 1/2, so a call emits 0 to 3
        // particles, 1.5 on average, all with zero velocity.
        for(int i = 0; i < 3; ++i) {
            if (rand.nextBoolean()) {
                // Horizontal offsets fall in [0, 0.2) past x and z. The vertical offset falls in
                // (-0.5, 0.5] around the block's own coordinate.
                worldIn.func_195594_a(ParticleTypes.field_197601_L, x + rand.nextFloat() / 5.0F, pos.func_177956_o() + (0.5D - rand.nextFloat()), z + rand.nextFloat() / 5.0F, 0.0D, 0.0D, 0.0D);
            }
        }
    }
}
