/*
 * Defines a horizontally facing machine block whose tile entity holds an item inventory. Placement
 * sets FACING, rotation and mirroring remap it, and FACING picks one of four precomputed outline
 * shapes. There is no lit property, light override or particle code. Every state carries a
 * SeedPressTileEntity. Using the block on the server opens its container, comparators read its
 * inventory, and a named stack names it on placement. When the block is replaced by a different
 * block, its items spill out before the tile entity is removed.
 */
package com.syvozo.worldsalad.objects.blocks.machines;

import com.syvozo.worldsalad.init.TileEntityInit;
import com.syvozo.worldsalad.tileentity.SeedPressTileEntity;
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
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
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
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.items.ItemHandlerHelper;

public class SeedPressBlock extends ModMachineBlock {

    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
    /**
     * Each shape is a union of boxes folded pairwise by func_197878_a with field_223244_o_, and
     * get() cannot throw on the non-empty stream. The first box, x and z 7..9, is centred on the
     * footprint, so it is the same in every facing. It rises to y 25, past the top of the other
     * boxes at 16. The walls turn with the facing: the north wall x 1..3, z 2..15 becomes x
     * 13..15, z 1..14 for south and x 2..15, z 13..15 for west.
     */
    private static final VoxelShape SHAPE_N = Stream
            .of(Block.func_208617_a(7, 12, 7, 9, 25, 9),
                    Block.func_208617_a(5, 4, 2, 11, 6, 3),
                    Block.func_208617_a(3, 5, 13, 13, 14, 15),
                    Block.func_208617_a(13, 5, 2, 15, 8, 7),
                    Block.func_208617_a(13, 5, 10, 15, 8, 15),
                    Block.func_208617_a(13, 8, 2, 15, 14, 15),
                    Block.func_208617_a(1, 5, 2, 3, 14, 15),
                    Block.func_208617_a(0, 14, 0, 16, 16, 16),
                    Block.func_208617_a(3, 11, 3, 13, 12, 13),
                    Block.func_208617_a(3, 5, 3, 13, 6, 13),
                    Block.func_208617_a(0, 0, 0, 16, 5, 16)
            ).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get();
    private static final VoxelShape SHAPE_S = Stream
            .of(Block.func_208617_a(7, 12, 7, 9, 25, 9),
                    Block.func_208617_a(3, 5, 1, 13, 14, 3),
                    Block.func_208617_a(1, 5, 9, 3, 8, 14),
                    Block.func_208617_a(1, 5, 1, 3, 8, 6),
                    Block.func_208617_a(1, 8, 1, 3, 14, 14),
                    Block.func_208617_a(13, 5, 1, 15, 14, 14),
                    Block.func_208617_a(0, 14, 0, 16, 16, 16),
                    Block.func_208617_a(3, 11, 3, 13, 12, 13),
                    Block.func_208617_a(3, 5, 3, 13, 6, 13),
                    Block.func_208617_a(0, 0, 0, 16, 5, 16)
            ).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get();
    private static final VoxelShape SHAPE_W = Stream
            .of(Block.func_208617_a(7, 12, 7, 9, 25, 9),
                    Block.func_208617_a(13, 5, 3, 15, 14, 13),
                    Block.func_208617_a(2, 5, 1, 7, 8, 3),
                    Block.func_208617_a(10, 5, 1, 15, 8, 3),
                    Block.func_208617_a(2, 8, 1, 15, 14, 3),
                    Block.func_208617_a(2, 5, 13, 15, 14, 15),
                    Block.func_208617_a(0, 14, 0, 16, 16, 16),
                    Block.func_208617_a(3, 11, 3, 13, 12, 13),
                    Block.func_208617_a(3, 5, 3, 13, 6, 13),
                    Block.func_208617_a(0, 0, 0, 16, 5, 16)
            ).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get();
    private static final VoxelShape SHAPE_E = Stream
            .of(Block.func_208617_a(7, 12, 7, 9, 25, 9),
                    Block.func_208617_a(1, 5, 3, 3, 14, 13),
                    Block.func_208617_a(9, 5, 13, 14, 8, 15),
                    Block.func_208617_a(1, 5, 13, 6, 8, 15),
                    Block.func_208617_a(1, 8, 13, 14, 14, 15),
                    Block.func_208617_a(1, 5, 1, 14, 14, 3),
                    Block.func_208617_a(0, 14, 0, 16, 16, 16),
                    Block.func_208617_a(3, 11, 3, 13, 12, 13),
                    Block.func_208617_a(3, 5, 3, 13, 6, 13),
                    Block.func_208617_a(0, 0, 0, 16, 5, 16)
            ).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get();

    public SeedPressBlock(Properties properties) {
        super(properties);
        // Only FACING is set here, and it must stay registered in the state builder below.
        this.func_180632_j(field_176227_L.func_177621_b()
                .func_206870_a(FACING, Direction.NORTH));
    }

    @Override
    @SuppressWarnings("deprecation")
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // A FACING value outside the four listed cases falls back to the north shape.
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
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }

    @Override
    @SuppressWarnings("deprecation")
    public BlockState func_185499_a(BlockState state, Rotation rot) {
        // Rotation and mirroring remap FACING, the only property set in the constructor, so the
        // outline turns with the block.
        return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }

    @Override
    @SuppressWarnings("deprecation")
    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // super runs first so whatever the parent registers stays next to FACING. This block has
        // no LIT to add.
        super.func_206840_a(builder);
        builder.func_206894_a(FACING);
    }


    public boolean hasTileEntity(BlockState state) {
        // Returns true for every state, so each placed press gets a new tile entity from
        // createTileEntity. That tile entity holds the inventory and custom name.
        return true;
    }

    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return TileEntityInit.SEED_PRESS.get().func_200968_a();
    }

    @Override
    public void func_180633_a(World worldIn, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
        super.func_180633_a(worldIn, pos, state, placer, stack);
        // The name is copied only when func_82837_s is true and the tile entity at pos is a press.
        if (stack.func_82837_s()) {
            TileEntity tile = worldIn.func_175625_s(pos);
            if (tile instanceof SeedPressTileEntity) {
                ((SeedPressTileEntity)tile).setCustomName(stack.func_200301_q());
            }
        }
    }

    /**
     * Comparator output is on, and the comparator override below works it out from the item
     * handler of the press at pos.
     */
    @Override
    public boolean func_149740_M(BlockState state) {
        return true;
    }

    public int func_180641_l(BlockState blockState, World worldIn, BlockPos pos) {
        // The tile entity is looked up twice. Anything other than a press gives a null handler,
        // for which calcRedstoneFromInventory returns 0. A full press gives floor(1 * 14) + 1 =
        // 15. A press holding even a single item gives at least 1, from the added 1 for any
        // occupied slot.
        return ItemHandlerHelper.calcRedstoneFromInventory(worldIn.func_175625_s(pos) instanceof SeedPressTileEntity ? ((SeedPressTileEntity) worldIn.func_175625_s(pos)).getInventory() : null);
    }

    @Override
    @SuppressWarnings("deprecation")
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player,
                                           Hand handIn, BlockRayTraceResult hit) {
        // The player is cast to ServerPlayerEntity and the container opened at pos only where
        // field_72995_K is false. Every path returns SUCCESS, including a missing or different
        // tile entity.
        if (worldIn != null && !worldIn.field_72995_K) {
            TileEntity tile = worldIn.func_175625_s(pos);
            if (tile instanceof SeedPressTileEntity) {
                NetworkHooks.openGui((ServerPlayerEntity) player, (INamedContainerProvider) tile, pos);
                return ActionResultType.SUCCESS;
            }
        }
        return ActionResultType.SUCCESS;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
        TileEntity tile = worldIn.func_175625_s(pos);
        // Drop the stored items when the block is replaced by a different block
        if (tile instanceof SeedPressTileEntity && state.func_177230_c() != newState.func_177230_c()) {
            SeedPressTileEntity press = (SeedPressTileEntity) tile;
            ((WorldSaladItemHandler)press.getInventory()).toNonNullList().forEach((item) -> {
                ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), item);
                worldIn.func_217376_c(itemEntity);
            });
        }
        // Both checks compare blocks, not states. Replacing a press with another state of the same
        // block leaves the tile entity and its items in place.
        if (state.hasTileEntity() && state.func_177230_c() != newState.func_177230_c()) {
            worldIn.func_175713_t(pos);
        }
    }
}
