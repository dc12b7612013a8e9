/*
 * Block that stores a fixed dust colour and, on the client, sometimes shows falling particles of
 * itself when the space below is open.
 */
package com.syvozo.worldsalad.objects.blocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.particles.BlockParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class MoondustBlock extends Block {
	private final int dustColor;

	public MoondustBlock(int dustColorIn, Properties properties) {
		super(properties);
		this.dustColor = dustColorIn;
	}

	@OnlyIn(Dist.CLIENT)
	public int getDustColor(BlockState state) {
		// The same colour is returned for every state.
		return this.dustColor;
	}

	@OnlyIn(Dist.CLIENT)
	public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand) {
		// One chance in four per call, and only when the block below is air or passes
		// canFallThrough.
		if (rand.nextInt(4) == 0) {
			BlockPos blockpos = pos.func_177977_b();
			if (worldIn.func_175623_d(blockpos) || canFallThrough(worldIn.func_180495_p(blockpos))) {
				double x = (double)pos.func_177958_n() + rand.nextFloat();
				double y = pos.func_177956_o() - 0.05D;
				double z = (double)pos.func_177952_p() + rand.nextFloat();
				// The particle uses this block's own state, starting 0.05 below the bottom face at
				// a random x and z inside it.
				worldIn.func_195594_a(new BlockParticleData(ParticleTypes.field_197628_u, stateIn), x, y, z, 0.0D, 0.0D, 0.0D);
			}
		}
	}

	public static boolean canFallThrough(BlockState state) {
		Block block = state.func_177230_c();
		Material material = state.func_185904_a();
		// True for air, one particular block, or a material that passes either of its two flag
		// checks.
		return state.func_196958_f() || block == Blocks.field_150480_ab || material.func_76224_d() || material.func_76222_j();
	}
}
