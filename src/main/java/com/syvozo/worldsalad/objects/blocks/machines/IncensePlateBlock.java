/*
 * Implements an incense plate block that holds at most one incense stick, tracked entirely in
 * block state through HAS_STICK and STICK_TYPE. Using the block with one of six stick items
 * inserts that stick and records its type. Using it with Items.field_151033_d on an unlit stick
 * sets LIT. Any other use while a stick is present gives the stick back and clears both flags. LIT
 * controls the value from func_149750_m and the client particles, and a tile entity is always
 * attached, removed in func_196243_a only when a different block takes this position.
 */
package com.syvozo.worldsalad.objects.blocks.machines;

import com.syvozo.worldsalad.init.ItemInit;
import com.syvozo.worldsalad.init.TileEntityInit;
import com.syvozo.worldsalad.tileentity.HydraulicPressTileEntity;
import com.syvozo.worldsalad.util.WorldSaladItemHandler;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@SuppressWarnings("deprecation")
public class IncensePlateBlock extends ModMachineBlock {

	/**
	 * True while the stick is burning; only the igniting branch of func_225533_a_ sets it, and it
	 * is cleared whenever the stick is taken out.
	 */
	public static final BooleanProperty LIT = BooleanProperty.func_177716_a("lit");
	/**
	 * While true, every use lands in the first two branches of func_225533_a_, so a second stick
	 * can never be inserted on top of the first.
	 */
	public static final BooleanProperty HAS_STICK = BooleanProperty.func_177716_a("has_stick");
	/**
	 * Index 0 to 7 into the sticks array of func_225533_a_; placement writes 0 and the insertion
	 * branches write 2 to 7.
	 */
	public static final IntegerProperty STICK_TYPE = IntegerProperty.func_177719_a("stick_type", 0, 7);
	/**
	 * Box from 4 to 12 on x and z and 0 to 10 on y, in sixteenths of a block: the middle half of
	 * each horizontal side and five eighths of the height.
	 */
	private static final VoxelShape SHAPE = Block.func_208617_a(4D, 0D, 4D, 12D, 10D, 12D);
	
	public IncensePlateBlock(Properties properties) {
		super(properties);
	}

	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
		// The same box is returned whatever the state, so an empty, loaded or lit plate has one
		// outline.
		return SHAPE;
	}
	
	@Override
	public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
		return true;
	}
	
	@OnlyIn(Dist.CLIENT)
	@Override
    public float func_220080_a(BlockState state, IBlockReader worldIn, BlockPos pos) {
		return 1.0F;
	}
	
	@Override
	public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
		return false;
	}
	
	/**
	 * Branch order matters. The stick-present branch catches every use the igniting branch
	 * rejects, so Items.field_151033_d on an already lit plate falls through and removes the
	 * stick. The insertion branches are therefore reached only on an empty plate.
	 */
	@Override
	public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
		ItemStack itemstack = player.func_184586_b(handIn);
		Item item = itemstack.func_77973_b();
		if (item.equals(Items.field_151033_d) && state.func_177229_b(HAS_STICK) && !state.func_177229_b(LIT)) {
			worldIn.func_184133_a(null, pos, SoundEvents.field_187649_bu, SoundCategory.BLOCKS, 1.0F, 1.0F);
			// Durability is spent only when the player's field_75098_d ability flag is clear; the
			// lambda runs func_213334_d for this hand if the stack breaks.
			if (!player.field_71075_bZ.field_75098_d) {
				itemstack.func_222118_a(1, player, (entity) -> {
					entity.func_213334_d(handIn);
				});
			}
			// Only LIT changes here; HAS_STICK and STICK_TYPE carry over from the current state.
			worldIn.func_175656_a(pos, state.func_206870_a(LIT, true));
			return ActionResultType.SUCCESS;
		} else if (state.func_177229_b(HAS_STICK)) {
			// The stick that STICK_TYPE stands for is returned (types 2 to 7 as set below, a plain
			// stick for 0 and 1), and STICK_TYPE keeps its old value after removal.
			Item[] sticks = { ItemInit.INCENSE_STICK.get(), ItemInit.INCENSE_STICK.get(), ItemInit.INCENSE_STICK_REGENERATION.get(), ItemInit.INCENSE_STICK_STRENGTH.get(),
					ItemInit.INCENSE_STICK_SPEED.get(), ItemInit.INCENSE_STICK_JUMP_BOOST.get(), ItemInit.INCENSE_STICK_FIRE_RESISTANCE.get(), ItemInit.INCENSE_STICK_NIGHT_VISION.get() };
			// Example: a plate filled by the strength branch stores 3, so it hands back a new
			// one-item INCENSE_STICK_STRENGTH stack.
			player.field_71071_by.func_70441_a(new ItemStack(sticks[state.func_177229_b(STICK_TYPE)]));
			// Clearing LIT together with HAS_STICK keeps the rule that a lit plate always has a
			// stick on it.
			worldIn.func_175656_a(pos, state.func_206870_a(HAS_STICK, false).func_206870_a(LIT, false));
			return ActionResultType.SUCCESS;
		} else if (item.equals(ItemInit.INCENSE_STICK_REGENERATION.get()) && !state.func_177229_b(HAS_STICK)) {
	         worldIn.func_184133_a(null, pos, SoundEvents.field_219596_I, SoundCategory.BLOCKS, 1.0F, 1.0F);
	         // One stick is consumed unless the field_75098_d flag is set, and a stack emptied to
	         // zero is then taken out of the player's inventory.
	         if (!player.field_71075_bZ.field_75098_d) {
	            itemstack.func_190918_g(1);
	            if (itemstack.func_190926_b()) {
	               player.field_71071_by.func_184437_d(itemstack);
	            }
	         }
	         // Type 2 lines up with the regeneration entry of the removal array; the branches
	         // below repeat this with 3 to 7 in the same array order.
	         worldIn.func_175656_a(pos, state.func_206870_a(HAS_STICK, true).func_206870_a(STICK_TYPE, 2));
	         return ActionResultType.SUCCESS;
		} else if (item.equals(ItemInit.INCENSE_STICK_STRENGTH.get()) && !state.func_177229_b(HAS_STICK)) {
	         worldIn.func_184133_a(null, pos, SoundEvents.field_219596_I, SoundCategory.BLOCKS, 1.0F, 1.0F);
	         if (!player.field_71075_bZ.field_75098_d) {
	            itemstack.func_190918_g(1);
	            if (itemstack.func_190926_b()) {
	               player.field_71071_by.func_184437_d(itemstack);
	            }
	         }
	         worldIn.func_175656_a(pos, state.func_206870_a(HAS_STICK, true).func_206870_a(STICK_TYPE, 3));
	         return ActionResultType.SUCCESS;
		} else if (item.equals(ItemInit.INCENSE_STICK_SPEED.get()) && !state.func_177229_b(HAS_STICK)) {
	         worldIn.func_184133_a(null, pos, SoundEvents.field_219596_I, SoundCategory.BLOCKS, 1.0F, 1.0F);
	         if (!player.field_71075_bZ.field_75098_d) {
	            itemstack.func_190918_g(1);
	            if (itemstack.func_190926_b()) {
	               player.field_71071_by.func_184437_d(itemstack);
	            }
	         }
	         worldIn.func_175656_a(pos, state.func_206870_a(HAS_STICK, true).func_206870_a(STICK_TYPE, 4));
	         return ActionResultType.SUCCESS;
		} else if (item.equals(ItemInit.INCENSE_STICK_JUMP_BOOST.get()) && !state.func_177229_b(HAS_STICK)) {
	         worldIn.func_184133_a(null, pos, SoundEvents.field_219596_I, SoundCategory.BLOCKS, 1.0F, 1.0F);
	         if (!player.field_71075_bZ.field_75098_d) {
	            itemstack.func_190918_g(1);
	            if (itemstack.func_190926_b()) {
	               player.field_71071_by.func_184437_d(itemstack);
	            }
	         }
	         worldIn.func_175656_a(pos, state.func_206870_a(HAS_STICK, true).func_206870_a(STICK_TYPE, 5));
	         return ActionResultType.SUCCESS;
		} else if (item.equals(ItemInit.INCENSE_STICK_FIRE_RESISTANCE.get()) && !state.func_177229_b(HAS_STICK)) {
	         worldIn.func_184133_a(null, pos, SoundEvents.field_219596_I, SoundCategory.BLOCKS, 1.0F, 1.0F);
	         if (!player.field_71075_bZ.field_75098_d) {
	            itemstack.func_190918_g(1);
	            if (itemstack.func_190926_b()) {
	               player.field_71071_by.func_184437_d(itemstack);
	            }
	         }
	         worldIn.func_175656_a(pos, state.func_206870_a(HAS_STICK, true).func_206870_a(STICK_TYPE, 6));
	         return ActionResultType.SUCCESS;
		} else if (item.equals(ItemInit.INCENSE_STICK_NIGHT_VISION.get()) && !state.func_177229_b(HAS_STICK)) {
	         worldIn.func_184133_a(null, pos, SoundEvents.field_219596_I, SoundCategory.BLOCKS, 1.0F, 1.0F);
	         if (!player.field_71075_bZ.field_75098_d) {
	            itemstack.func_190918_g(1);
	            if (itemstack.func_190926_b()) {
	               player.field_71071_by.func_184437_d(itemstack);
	            }
	         }
	         worldIn.func_175656_a(pos, state.func_206870_a(HAS_STICK, true).func_206870_a(STICK_TYPE, 7));
	         return ActionResultType.SUCCESS;
		}
		// Reached when no branch matched, such as an empty hand or an unrelated item on an empty
		// plate.
		return ActionResultType.PASS;
	}
	
	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		// New plates start unlit, empty and with STICK_TYPE 0.
		return func_176223_P().func_206870_a(LIT, false).func_206870_a(HAS_STICK, false).func_206870_a(STICK_TYPE, 0);
    }
	
	@Override
	public int func_149750_m(BlockState state) {
		// An unlit plate reports 0 regardless of the superclass value; a lit one defers to it.
		return state.func_177229_b(LIT) ? super.func_149750_m(state) : 0;
	}
	
	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		// The superclass runs first so any properties it registers stay alongside these three.
		super.func_206840_a(builder);
		builder.func_206894_a(LIT, HAS_STICK, STICK_TYPE);
	}
	
	@Override
	public boolean hasTileEntity(BlockState state) {
		return true;
	}
	
	@Override
	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		// A new instance is built from the registered INCENSE_PLATE type on each request.
		return TileEntityInit.INCENSE_PLATE.get().func_200968_a();
	}
	
	@Override
	public boolean func_149740_M(BlockState state) {
		return true;
	}
	
	@Override
	public int func_180641_l(BlockState blockState, World worldIn, BlockPos pos) {
		// Derives the value from the tile entity at pos through Container.func_178144_a, paired
		// with func_149740_M returning true above.
		return Container.func_178144_a(worldIn.func_175625_s(pos));
	}
	
	@Override
	public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
		TileEntity tile = worldIn.func_175625_s(pos);
	    // Drops happen only for a HydraulicPressTileEntity, and only when the block itself
	    // changes, so toggling LIT or HAS_STICK leaves the tile entity untouched.
	    if (tile instanceof HydraulicPressTileEntity && state.func_177230_c() != newState.func_177230_c()) {
	    	HydraulicPressTileEntity press = (HydraulicPressTileEntity) tile;
	        ((WorldSaladItemHandler) press.getInventory()).toNonNullList().forEach(item -> {
				// Each stack spawns at the block's integer corner coordinates, not at its centre.
				ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), item);
				worldIn.func_217376_c(itemEntity);
			});
	    }
	    // The tile entity is removed after the drops, and only on a block change, so it survives
	    // the state swaps made in func_225533_a_.
	    if (state.hasTileEntity() && state.func_177230_c() != newState.func_177230_c()) {
			worldIn.func_175713_t(pos);
		}
	}
	
	@Override
	@OnlyIn(Dist.CLIENT)
	public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand) {
		// Client only. Each call on a lit plate spawns four field_197601_L particles and one
		// field_197631_x particle, all with zero velocity, at one point 0.5 in on x and z and 0.7
		// above the block's base.
		if (stateIn.func_177229_b(LIT)) {
			double x = pos.func_177958_n() + 0.5D;
			double y = pos.func_177956_o() + 0.7D;
			double z = pos.func_177952_p() + 0.5D;
			worldIn.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0.0D, 0.0D, 0.0D);
			worldIn.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0.0D, 0.0D, 0.0D);
			worldIn.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0.0D, 0.0D, 0.0D);
			worldIn.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0.0D, 0.0D, 0.0D);
			worldIn.func_195594_a(ParticleTypes.field_197631_x, x, y, z, 0.0D, 0.0D, 0.0D);
		}
	}

}
