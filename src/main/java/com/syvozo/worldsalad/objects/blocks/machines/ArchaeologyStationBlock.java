/*
 * Defines a station block that faces one of four horizontal directions, with FACING as its only
 * state, and leaves its items and menu to an ArchaeologyStationTileEntity at the same position.
 * Placement, rotation and mirroring keep FACING up to date, and FACING selects one of four
 * prebuilt shapes. Using the block opens the tile entity's container on the server. Replacing it
 * with a different block drops every stored stack before the tile entity is removed.
 */
package com.syvozo.worldsalad.objects.blocks.machines;

import com.syvozo.worldsalad.init.TileEntityInit;
import com.syvozo.worldsalad.tileentity.ArchaeologyStationTileEntity;
import com.syvozo.worldsalad.util.WorldSaladItemHandler;

import java.util.stream.Stream;

import javax.annotation.Nullable;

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

public class ArchaeologyStationBlock extends ModMachineBlock {

    /**
     * This is the shared horizontal direction property and the only property this block adds to
     * its parent's.
     */
    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

    /**
     * NORTH shape, merged by the reduce into one shape. It has a base 10 units high, a one-unit
     * table top from y 10 to 11 over z 0–10, and a backboard rising to 16 over z 10–16. The stream
     * has items, so get() always returns a value.
     */
    private static final VoxelShape SHAPE_N = Stream.of(
            //Table Top
            Block.func_208617_a(2, 10, 2, 14, 11, 8),
            Block.func_208617_a(2, 10, 8, 14, 11, 10),
            Block.func_208617_a(2, 10, 0, 14, 11, 2),
            Block.func_208617_a(14, 10, 0, 16, 11, 10),
            Block.func_208617_a(0, 10, 0, 2, 11, 10),

            //Backboard
            Block.func_208617_a(0, 10, 10, 16, 16, 16),

            //Base
            Block.func_208617_a(0, 0, 0, 16, 10, 16)
    ).reduce((v1, v2) -> {
        return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);
    }).get();

    /**
     * WEST layout: the backboard moves to x 10–16 and the table top covers x 0–10.
     */
    private static final VoxelShape SHAPE_W = Stream.of(
            //Table Top
            Block.func_208617_a(2, 10, 2, 8, 11, 14),
            Block.func_208617_a(8, 10, 2, 10, 11, 14),
            Block.func_208617_a(0, 10, 2, 2, 11, 14),
            Block.func_208617_a(0, 10, 0, 10, 11, 2),
            Block.func_208617_a(0, 10, 14, 10, 11, 16),

            //Backboard
            Block.func_208617_a(10, 10, 0, 16, 16, 16),

            //Base
            Block.func_208617_a(0, 0, 0, 16, 10, 16)
    ).reduce((v1, v2) -> {
        return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);
    }).get();

    /**
     * EAST layout: the backboard sits at x 0–6 and the table top covers x 6–16.
     */
    private static final VoxelShape SHAPE_E = Stream.of(
            //Table Top
            Block.func_208617_a(8, 10, 2, 14, 11, 14),
            Block.func_208617_a(6, 10, 2, 8, 11, 14),
            Block.func_208617_a(14, 10, 2, 16, 11, 14),
            Block.func_208617_a(6, 10, 14, 16, 11, 16),
            Block.func_208617_a(6, 10, 0, 16, 11, 2),

            //Backboard
            Block.func_208617_a(0, 10, 0, 6, 16, 16),

            //Base
            Block.func_208617_a(0, 0, 0, 16, 10, 16)
    ).reduce((v1, v2) -> {
        return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);
    }).get();

    /**
     * SOUTH layout: the backboard sits at z 0–6 and the table top covers z 6–16.
     */
    private static final VoxelShape SHAPE_S = Stream.of(
            //Table Top
            Block.func_208617_a(2, 10, 8, 14, 11, 14),
            Block.func_208617_a(2, 10, 6, 14, 11, 8),
            Block.func_208617_a(2, 10, 14, 14, 11, 16),
            Block.func_208617_a(0, 10, 6, 2, 11, 16),
            Block.func_208617_a(14, 10, 6, 16, 11, 16),

            //Backboard
            Block.func_208617_a(0, 10, 0, 16, 16, 6),

            //Base
            Block.func_208617_a(0, 0, 0, 16, 10, 16)
    ).reduce((v1, v2) -> {
        return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);
    }).get();

    public ArchaeologyStationBlock(Properties properties) {
        super(properties);
        // The default faces NORTH. FACING must be registered by the state-container method below
        // before this call can set it.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // Selects the prebuilt shape by FACING. The default branch only catches Direction values
        // that FACING cannot take.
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

    @Nullable
    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // FACING comes from the placement context's direction through func_176734_d. Nothing else
        // in the state is set.
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }

    @Override
    public BlockState func_185499_a(BlockState state, Rotation rot) {
        // Maps the stored facing to its rotated direction.
        return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }

    @Override
    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        // The Mirror derives its transform from the current facing, so the outcome depends on
        // which way the station points.
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        super.func_206840_a(builder);
        // Adds FACING after the parent's properties. Unlike the alloy furnace, this block has no
        // LIT property.
        builder.func_206894_a(FACING);
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        // True for every state, so a tile entity exists at each placed station.
        return true;
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        // Each call returns a new tile entity from the type registered in TileEntityInit.
        return TileEntityInit.ARCHAEOLOGY_STATION.get().func_200968_a();
    }

    @Override
    public void func_180633_a(World worldIn, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        super.func_180633_a(worldIn, pos, state, placer, stack);
        // Copies the stack's name onto the tile entity only when the stack check passes and the
        // position holds the expected type.
        if (stack.func_82837_s()) {
            TileEntity tile = worldIn.func_175625_s(pos);

            if (tile instanceof ArchaeologyStationTileEntity) {
                ((ArchaeologyStationTileEntity) tile).setCustomName(stack.func_200301_q());
            }
        }
    }

    @Override
    public boolean func_149740_M(BlockState state) {
        // True for every state, which pairs with the inventory-based int value below.
        return true;
    }

    @Override
    public int func_180641_l(BlockState blockState, World worldIn, BlockPos pos) {
        // Passes the tile entity's inventory to Forge's calcRedstoneFromInventory, or null when
        // the position holds another kind of tile entity.
        return ItemHandlerHelper.calcRedstoneFromInventory(worldIn.func_175625_s(pos) instanceof ArchaeologyStationTileEntity ? ((ArchaeologyStationTileEntity) worldIn.func_175625_s(pos)).getInventory() : null);
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // The ServerPlayerEntity cast below only holds on the server side.
        if (worldIn != null && !worldIn.field_72995_K) {
            TileEntity tile = worldIn.func_175625_s(pos);
            if (tile instanceof ArchaeologyStationTileEntity) {
                // Opens the station's container. The position is passed along so the client can
                // find the same block.
                NetworkHooks.openGui((ServerPlayerEntity) player, (INamedContainerProvider) tile, pos);
                return ActionResultType.SUCCESS;
            }
        }

        // SUCCESS is returned on the client and when no station tile entity exists, as well as
        // after the container opens.
        return ActionResultType.SUCCESS;
    }

    @Override
    public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
        TileEntity tile = worldIn.func_175625_s(pos);

        if (tile instanceof ArchaeologyStationTileEntity) {
            // Only a change to a different block drops items. A change that only affects FACING
            // keeps the inventory.
            if (state.func_177230_c() != newState.func_177230_c()) {
                ArchaeologyStationTileEntity archaeologyStation = (ArchaeologyStationTileEntity) tile;
                ((WorldSaladItemHandler) archaeologyStation.getInventory()).toNonNullList().forEach(item -> {
                    // Stacks spawn at the block's minimum corner, without a centre offset.
                    ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), item);
                    worldIn.func_217376_c(itemEntity);
                });
            }
        }

        // Removing the tile entity comes after the drops, which still read its inventory, and is
        // skipped for same-block state changes.
        if (state.hasTileEntity() && state.func_177230_c() != newState.func_177230_c()) {
            worldIn.func_175713_t(pos);
        }
    }

}
