/*
 * Log and wood blocks that, when right-clicked with an axe, become the matching stripped block
 * from BlockInit. The swap keeps the axis value, plays a sound and wears the axe by one. Comparing
 * this block by identity against the registered blocks picks the replacement. The inherited
 * right-click result is returned afterwards in every case.
 */
package com.syvozo.worldsalad.objects.blocks;

import com.syvozo.worldsalad.init.BlockInit;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.LogBlock;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.AxeItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class ModLogBlock extends LogBlock {
	public ModLogBlock(MaterialColor verticalColorIn, Block.Properties properties) {
		super(verticalColorIn, properties);
	}

	/**
	 * Called when the block is right clicked by a player.
	 */
	public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
		if (player.func_184586_b(handIn) != null) {
			Item item = player.func_184586_b(handIn).func_77973_b();
			ItemStack itemstack = player.func_184586_b(handIn);
			// The sound and durability loss follow any axe use on these blocks, whether or not one
			// of the six comparisons below matched.
			if (item instanceof AxeItem) {
				// Each comparison copies field_176298_M from the old state, so a sideways log
				// stays sideways once stripped.
				if (this == BlockInit.WILLOW_LOG.get())
					worldIn.func_175656_a(pos,BlockInit.STRIPPED_WILLOW_LOG.get().func_176223_P().func_206870_a(field_176298_M, state.func_177229_b(field_176298_M)));
				if (this == BlockInit.WILLOW_WOOD.get())
					worldIn.func_175656_a(pos,BlockInit.STRIPPED_WILLOW_WOOD.get().func_176223_P().func_206870_a(field_176298_M, state.func_177229_b(field_176298_M)));
				if (this == BlockInit.BLEACHED_LOG.get())
					worldIn.func_175656_a(pos,BlockInit.STRIPPED_BLEACHED_LOG.get().func_176223_P().func_206870_a(field_176298_M, state.func_177229_b(field_176298_M)));
				if (this == BlockInit.BLEACHED_WOOD.get())
					worldIn.func_175656_a(pos,BlockInit.STRIPPED_BLEACHED_WOOD.get().func_176223_P().func_206870_a(field_176298_M, state.func_177229_b(field_176298_M)));
				if (this == BlockInit.MADRONE_LOG.get())
					worldIn.func_175656_a(pos,BlockInit.STRIPPED_MADRONE_LOG.get().func_176223_P().func_206870_a(field_176298_M, state.func_177229_b(field_176298_M)));
				if (this == BlockInit.MADRONE_WOOD.get())
					worldIn.func_175656_a(pos,BlockInit.STRIPPED_MADRONE_WOOD.get().func_176223_P().func_206870_a(field_176298_M, state.func_177229_b(field_176298_M)));
				worldIn.func_184133_a(player, pos, SoundEvents.field_203255_y, SoundCategory.BLOCKS, 0.7F, 1.0F);
				// Wears the held stack by one; the callback runs if the stack breaks, receiving
				// the hand that was used.
				itemstack.func_222118_a(1,player, (user) -> {
					user.func_213334_d(handIn);
				});
			}
		}
		// Returned even after stripping, so the outcome is whatever the inherited handler gives.
		return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
	}
}
