/*
 * Defines a machine block that faces one of four horizontal directions, owns a hydraulic press
 * tile entity and drops that tile's items when it is replaced by a different block. FACING is part
 * of the block state and starts at north. Placement, rotation and mirroring each rewrite FACING,
 * and the outline shape is chosen from FACING. Right-clicking on the non-remote side opens the
 * tile's container screen. The redstone value and the item drops both read the tile's inventory.
 */
package com.syvozo.worldsalad.objects.blocks.machines;

import com.syvozo.worldsalad.init.TileEntityInit;
import com.syvozo.worldsalad.tileentity.HydraulicPressTileEntity;
import com.syvozo.worldsalad.util.WorldSaladItemHandler;

import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.IProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.IBooleanFunction;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.items.ItemHandlerHelper;

public class HydraulicPressBlock extends ModMachineBlock {
	/**
	 * Reuses the horizontal facing property from HorizontalBlock, so the state only holds the
	 * directions that property allows.
	 */
	public final static DirectionProperty FACING = HorizontalBlock.field_185512_D;

	/**
	 * Each shape joins fourteen boxes, given in 0–16 block coordinates, into one VoxelShape by
	 * reducing pairwise. The same model is turned per facing: the north box 0,16,8 to 3,19,15
	 * becomes 1,16,0 to 8,19,3 for east. The stream is never empty, so get() always has a value.
	 */
	private static final VoxelShape SHAPE_N = Stream.of(Block.func_208617_a(0, 0, 0, 16, 3, 16),
			Block.func_208617_a(0, 13, 0, 16, 16, 16), Block.func_208617_a(2, 3, 2, 14, 4, 14),
			Block.func_208617_a(14, 3, 10, 16, 13, 16), Block.func_208617_a(0, 3, 10, 2, 13, 16),
			Block.func_208617_a(2, 3, 14, 14, 13, 16), Block.func_208617_a(0, 11, 0, 2, 13, 10),
			Block.func_208617_a(14, 11, 0, 16, 13, 10), Block.func_208617_a(3, 12, 3, 13, 13, 13),
			Block.func_208617_a(0, 16, 8, 3, 19, 15), Block.func_208617_a(5, 16, 5, 11, 23, 11),
			Block.func_208617_a(6, 23, 6, 10, 25, 11), Block.func_208617_a(3, 16, 8, 6, 24, 11),
			Block.func_208617_a(3, 16, 11, 15, 22, 16)).reduce((v1, v2) -> {
				return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);
			}).get();
	private static final VoxelShape SHAPE_E = Stream.of(Block.func_208617_a(0, 0, 0, 16, 3, 16),
			Block.func_208617_a(0, 13, 0, 16, 16, 16), Block.func_208617_a(2, 3, 2, 14, 4, 14),
			Block.func_208617_a(0, 3, 14, 6, 13, 16), Block.func_208617_a(0, 3, 0, 6, 13, 2),
			Block.func_208617_a(0, 3, 2, 2, 13, 14), Block.func_208617_a(6, 11, 0, 16, 13, 2),
			Block.func_208617_a(6, 11, 14, 16, 13, 16), Block.func_208617_a(3, 12, 3, 13, 13, 13),
			Block.func_208617_a(1, 16, 0, 8, 19, 3), Block.func_208617_a(5, 16, 5, 11, 23, 11),
			Block.func_208617_a(5, 23, 6, 10, 25, 10), Block.func_208617_a(5, 16, 3, 8, 24, 6),
			Block.func_208617_a(0, 16, 3, 5, 22, 15)).reduce((v1, v2) -> {
				return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);
			}).get();
	private static final VoxelShape SHAPE_S = Stream.of(Block.func_208617_a(0, 0, 0, 16, 3, 16),
			Block.func_208617_a(0, 13, 0, 16, 16, 16), Block.func_208617_a(2, 3, 2, 14, 4, 14),
			Block.func_208617_a(0, 3, 0, 2, 13, 6), Block.func_208617_a(14, 3, 0, 16, 13, 6),
			Block.func_208617_a(2, 3, 0, 14, 13, 2), Block.func_208617_a(14, 11, 6, 16, 13, 16),
			Block.func_208617_a(0, 11, 6, 2, 13, 16), Block.func_208617_a(3, 12, 3, 13, 13, 13),
			Block.func_208617_a(13, 16, 1, 16, 19, 8), Block.func_208617_a(5, 16, 5, 11, 23, 11),
			Block.func_208617_a(6, 23, 5, 10, 25, 10), Block.func_208617_a(10, 16, 5, 13, 24, 8),
			Block.func_208617_a(1, 16, 0, 13, 22, 5)).reduce((v1, v2) -> {
				return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);
			}).get();
	private static final VoxelShape SHAPE_W = Stream.of(Block.func_208617_a(0, 0, 0, 16, 3, 16),
			Block.func_208617_a(0, 13, 0, 16, 16, 16), Block.func_208617_a(2, 3, 2, 14, 4, 14),
			Block.func_208617_a(10, 3, 0, 16, 13, 2), Block.func_208617_a(10, 3, 14, 16, 13, 16),
			Block.func_208617_a(14, 3, 2, 16, 13, 14), Block.func_208617_a(0, 11, 14, 10, 13, 16),
			Block.func_208617_a(0, 11, 0, 10, 13, 2), Block.func_208617_a(3, 12, 3, 13, 13, 13),
			Block.func_208617_a(8, 16, 13, 15, 19, 16), Block.func_208617_a(5, 16, 5, 11, 23, 11),
			Block.func_208617_a(6, 23, 6, 11, 25, 10), Block.func_208617_a(8, 16, 10, 11, 24, 13),
			Block.func_208617_a(11, 16, 1, 16, 22, 13)).reduce((v1, v2) -> {
				return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);
			}).get();

	public HydraulicPressBlock(Properties properties) {
		super(properties);
		// Sets the default state so that a block built without a placement context faces north.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
	}

	public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
		return true;
	}

	/**
	 * This override exists only on the client dist and returns a constant whatever the state or
	 * position.
	 */
	@OnlyIn(Dist.CLIENT)
	public float func_220080_a(BlockState state, IBlockReader worldIn, BlockPos pos) {
		return 1.0f;
	}

	public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
		return false;
	}

	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
		// Picks the precomputed shape for the current FACING, so no shape is built per call; any
		// value not matched falls back to the north shape.
		switch (state.func_177229_b(FACING)) {
		case NORTH:
			return SHAPE_N;
		case SOUTH:
			return SHAPE_S;
		case EAST:
			return SHAPE_E;
		case WEST:
			return SHAPE_W;
		default:
			return SHAPE_N;
		}
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		// Sets FACING from a direction derived from the placement context, so the press's
		// orientation depends on how the player placed it.
		return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d() );
	}

	public BlockState func_185499_a(BlockState state, Rotation rot) {
		// Structure rotation turns the stored facing; for example, a clockwise quarter turn moves
		// a north-facing press to east.
		return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
	}

	public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
		// The mirror is expressed as a rotation derived from the current facing and applied to the
		// whole state.
		return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		// FACING must be registered here in addition to the parent's properties, or the default
		// state in the constructor could not hold it.
		super.func_206840_a(builder);
		builder.func_206894_a(FACING);
	}

	@Override
	public boolean hasTileEntity(BlockState state) {
		return true;
	}

	@Override
	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		// Creates a fresh instance from the registered press type for each placed block.
		return TileEntityInit.HYDRAULIC_PRESS.get().func_200968_a();
	}

	@Override
	public void func_180633_a(World worldIn, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
		super.func_180633_a(worldIn, pos, state, placer, stack);
		// Only a stack that carries a custom name passes its display name on, so the tile's GUI
		// title can follow the item's name.
		if (stack.func_82837_s()) {
			TileEntity tile = worldIn.func_175625_s(pos);

			if (tile instanceof HydraulicPressTileEntity) {
				((HydraulicPressTileEntity) tile).setCustomName(stack.func_200301_q());
			}
		}
	}

	@Override
	public boolean func_149740_M(BlockState state) {
		return true;
	}

	public int func_180641_l(BlockState blockState, World worldIn, BlockPos pos) {
		// The tile is looked up twice; when it is not a press, null is passed in place of an
		// inventory.
		return ItemHandlerHelper.calcRedstoneFromInventory(worldIn.func_175625_s(pos) instanceof HydraulicPressTileEntity ? ((HydraulicPressTileEntity) worldIn.func_175625_s(pos)).getInventory() : null);
	}

	@Override
	public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player,
			Hand handIn, BlockRayTraceResult hit) {
		// The player is cast to ServerPlayerEntity only on this branch, which runs only when the
		// world is non-null and the flag is false.
		if (worldIn != null && !worldIn.field_72995_K) {
			TileEntity tile = worldIn.func_175625_s(pos);

			if (tile instanceof HydraulicPressTileEntity) {
				// Assumes the press tile also implements INamedContainerProvider; the position is
				// sent along so the client can find the same tile.
				NetworkHooks.openGui((ServerPlayerEntity) player, (INamedContainerProvider) tile, pos);
				return ActionResultType.SUCCESS;
			}
		}

		// Returns SUCCESS on both paths, so the click counts as handled on either side even when
		// no screen opens.
		return ActionResultType.SUCCESS;
	}

	@Override
	public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
		TileEntity tile = worldIn.func_175625_s(pos);
		// Items drop only when the block itself changes, so a state change such as a new facing
		// keeps the inventory in place.
		if (tile instanceof HydraulicPressTileEntity && state.func_177230_c() != newState.func_177230_c()) {
			HydraulicPressTileEntity press = (HydraulicPressTileEntity) tile;
			((WorldSaladItemHandler) press.getInventory()).toNonNullList().forEach(item -> {
				ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(),
						pos.func_177952_p(), item);
				worldIn.func_217376_c(itemEntity);
			});

		}

		// Removes the tile entity after the drops, and only on a real block change, so the
		// inventory is read before the tile is gone.
		if (state.hasTileEntity() && state.func_177230_c() != newState.func_177230_c()) {
			worldIn.func_175713_t(pos);
		}
	}
}
