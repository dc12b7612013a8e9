/*
 * Defines a horizontally facing barrel block backed by a DistillingBarrelTileEntity. The block
 * keeps only a FACING property, picks one of four prebuilt shapes from it, and hands naming,
 * comparator reads, GUI opening and removal to the tile found at its position. No tile reference
 * is stored on the block: each handler looks the tile up at pos again and checks its type before
 * casting. Contents leave the world only in func_196243_a, which spills the tile's stacks before
 * func_175713_t is called for pos.
 */
package com.syvozo.worldsalad.objects.blocks.machines;

import com.syvozo.worldsalad.init.TileEntityInit;
import com.syvozo.worldsalad.tileentity.DistillingBarrelTileEntity;
import com.syvozo.worldsalad.util.WorldSaladItemHandler;

import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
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

public class DistillingBarrelBlock extends ModMachineBlock {
    /**
     * FACING is the property object shared from HorizontalBlock rather than a new one, so states
     * built on it line up with that class's property.
     */
    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

    /**
     * Built once, when the class loads, by folding 18 boxes pairwise with Stream.reduce and
     * VoxelShapes.func_197878_a. The stream is never empty, so get() on the resulting Optional
     * cannot throw.
     */
    private static final VoxelShape SHAPE_N = Stream.of(
            Block.func_208617_a(3, 2, 2, 13, 12, 15),
            Block.func_208617_a(2, 3, 2, 3, 11, 15),
            Block.func_208617_a(4, 12, 2, 12, 13, 15),
            Block.func_208617_a(12, 4, 15, 13, 10, 16),
            Block.func_208617_a(3, 4, 15, 4, 10, 16),
            Block.func_208617_a(5, 2, 1, 11, 3, 2),
            Block.func_208617_a(5, 11, 1, 11, 12, 2),
            Block.func_208617_a(3, 4, 1, 4, 10, 2),
            Block.func_208617_a(12, 4, 1, 13, 10, 2),
            Block.func_208617_a(4, 3, 1, 12, 11, 2),
            Block.func_208617_a(5, 2, 15, 11, 3, 16),
            Block.func_208617_a(5, 11, 15, 11, 12, 16),
            Block.func_208617_a(4, 3, 15, 12, 11, 16),
            Block.func_208617_a(7, 3, 0, 9, 6, 1),
            Block.func_208617_a(2, 0, 3, 14, 2, 5),
            Block.func_208617_a(2, 0, 12, 14, 2, 14),
            Block.func_208617_a(13, 3, 2, 14, 11, 15),
            Block.func_208617_a(4, 1, 2, 12, 2, 15)

    ).reduce((first, second) -> {
        return VoxelShapes.func_197878_a(first, second, IBooleanFunction.field_223244_o_);
    }).get();
    /**
     * Each box here is the SHAPE_N box at the same index rewritten from (a,b,c,d,e,f) to
     * (c,b,16-d,f,e,16-a). For example, (2,3,2,3,11,15) becomes (2,3,13,15,11,14).
     */
    private static final VoxelShape SHAPE_W = Stream.of(
            Block.func_208617_a(2, 2, 3, 15, 12, 13),
            Block.func_208617_a(2, 3, 13, 15, 11, 14),
            Block.func_208617_a(2, 12, 4, 15, 13, 12),
            Block.func_208617_a(15, 4, 3, 16, 10, 4),
            Block.func_208617_a(15, 4, 12, 16, 10, 13),
            Block.func_208617_a(1, 2, 5, 2, 3, 11),
            Block.func_208617_a(1, 11, 5, 2, 12, 11),
            Block.func_208617_a(1, 4, 12, 2, 10, 13),
            Block.func_208617_a(1, 4, 3, 2, 10, 4),
            Block.func_208617_a(1, 3, 4, 2, 11, 12),
            Block.func_208617_a(15, 2, 5, 16, 3, 11),
            Block.func_208617_a(15, 11, 5, 16, 12, 11),
            Block.func_208617_a(15, 3, 4, 16, 11, 12),
            Block.func_208617_a(0, 3, 7, 1, 6, 9),
            Block.func_208617_a(3, 0, 2, 5, 2, 14),
            Block.func_208617_a(12, 0, 2, 14, 2, 14),
            Block.func_208617_a(2, 3, 2, 15, 11, 3),
            Block.func_208617_a(2, 1, 4, 15, 2, 12)

    ).reduce((first, second) -> {
        return VoxelShapes.func_197878_a(first, second, IBooleanFunction.field_223244_o_);
    }).get();
    /**
     * Each box is the SHAPE_W box at the same index rewritten from (a,b,c,d,e,f) to
     * (16-d,b,16-f,16-a,e,16-c). For example, (2,3,13,15,11,14) becomes (1,3,2,14,11,3).
     */
    private static final VoxelShape SHAPE_E = Stream.of(
            Block.func_208617_a(1, 2, 3, 14, 12, 13),
            Block.func_208617_a(1, 3, 2, 14, 11, 3),
            Block.func_208617_a(1, 12, 4, 14, 13, 12),
            Block.func_208617_a(0, 4, 12, 1, 10, 13),
            Block.func_208617_a(0, 4, 3, 1, 10, 4),
            Block.func_208617_a(14, 2, 5, 15, 3, 11),
            Block.func_208617_a(14, 11, 5, 15, 12, 11),
            Block.func_208617_a(14, 4, 3, 15, 10, 4),
            Block.func_208617_a(14, 4, 12, 15, 10, 13),
            Block.func_208617_a(14, 3, 4, 15, 11, 12),
            Block.func_208617_a(0, 2, 5, 1, 3, 11),
            Block.func_208617_a(0, 11, 5, 1, 12, 11),
            Block.func_208617_a(0, 3, 4, 1, 11, 12),
            Block.func_208617_a(15, 3, 7, 16, 6, 9),
            Block.func_208617_a(11, 0, 2, 13, 2, 14),
            Block.func_208617_a(2, 0, 2, 4, 2, 14),
            Block.func_208617_a(1, 3, 13, 14, 11, 14),
            Block.func_208617_a(1, 1, 4, 14, 2, 12)

    ).reduce((first, second) -> {
        return VoxelShapes.func_197878_a(first, second, IBooleanFunction.field_223244_o_);
    }).get();
    /**
     * Each box is the SHAPE_N box at the same index rewritten from (a,b,c,d,e,f) to
     * (16-d,b,16-f,16-a,e,16-c). For example, (2,3,2,3,11,15) becomes (13,3,1,14,11,14), while the
     * centred (3,2,2,13,12,15) only shifts to (3,2,1,13,12,14).
     */
    private static final VoxelShape SHAPE_S = Stream.of(
            Block.func_208617_a(3, 2, 1, 13, 12, 14),
            Block.func_208617_a(13, 3, 1, 14, 11, 14),
            Block.func_208617_a(4, 12, 1, 12, 13, 14),
            Block.func_208617_a(3, 4, 0, 4, 10, 1),
            Block.func_208617_a(12, 4, 0, 13, 10, 1),
            Block.func_208617_a(5, 2, 14, 11, 3, 15),
            Block.func_208617_a(5, 11, 14, 11, 12, 15),
            Block.func_208617_a(12, 4, 14, 13, 10, 15),
            Block.func_208617_a(3, 4, 14, 4, 10, 15),
            Block.func_208617_a(4, 3, 14, 12, 11, 15),
            Block.func_208617_a(5, 2, 0, 11, 3, 1),
            Block.func_208617_a(5, 11, 0, 11, 12, 1),
            Block.func_208617_a(4, 3, 0, 12, 11, 1),
            Block.func_208617_a(7, 3, 15, 9, 6, 16),
            Block.func_208617_a(2, 0, 11, 14, 2, 13),
            Block.func_208617_a(2, 0, 2, 14, 2, 4),
            Block.func_208617_a(2, 3, 1, 3, 11, 14),
            Block.func_208617_a(4, 1, 1, 12, 2, 14)

    ).reduce((first, second) -> {
        return VoxelShapes.func_197878_a(first, second, IBooleanFunction.field_223244_o_);
    }).get();

    public DistillingBarrelBlock(Block.Properties properties) {
        super(properties);
        // The state passed in has FACING set to NORTH, which is also the value whose shape the
        // switch below falls back to.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // Every call returns one of the four precomputed shapes, so no shape is built per query.
        // Any FACING value outside the four named cases gets SHAPE_N.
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
        // FACING is taken from the direction the context reports after func_176734_d is applied to
        // it. No other property is touched.
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }
    @Override
    public BlockState func_185499_a(BlockState state, Rotation rot) {
        // Only FACING is rewritten. The block stays the same, so func_196243_a sees equal blocks
        // for such a state change and keeps the contents.
        return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }
    @Override
    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        super.func_206840_a(builder);
        // Only FACING is added here, on top of whatever ModMachineBlock adds through the super
        // call.
        builder.func_206894_a(FACING);
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        // Returns true for every state, so every barrel is paired with a tile from
        // createTileEntity.
        return true;
    }
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        // Each call builds a fresh tile from the DISTILLING_BARREL entry in TileEntityInit. That
        // entry's get() must succeed by the time a barrel is placed.
        return TileEntityInit.DISTILLING_BARREL.get().func_200968_a();
    }

    @Override
    public void func_180633_a(World worldIn, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
        super.func_180633_a(worldIn, pos, state, placer, stack);
        // The name is copied only when the stack was given a name, and only if the tile at pos
        // already exists as the expected type.
        if(stack.func_82837_s()) {
            TileEntity tile = worldIn.func_175625_s(pos);
            if(tile instanceof DistillingBarrelTileEntity) {
                ((DistillingBarrelTileEntity)tile).setCustomName(stack.func_200301_q());
            }
        }

    }

    @Override
    public boolean func_149740_M(BlockState state) {
        return true;
    }
    @Override
    public int func_180641_l(BlockState blockState, World worldIn, BlockPos pos) {
        // The comparator value is computed from the item handler of the barrel at pos.
        return ItemHandlerHelper.calcRedstoneFromInventory(worldIn.func_175625_s(pos) instanceof DistillingBarrelTileEntity ? ((DistillingBarrelTileEntity) worldIn.func_175625_s(pos)).getInventory() : null);
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // The ServerPlayerEntity cast is reached only on the server. The tile must also implement
        // INamedContainerProvider, or the cast throws.
        if (worldIn!=null && !worldIn.field_72995_K) {
            TileEntity tile = worldIn.func_175625_s(pos);
            if (tile instanceof DistillingBarrelTileEntity) {
                // A null world, the client side, or a tile of another type all skip this call.
                // SUCCESS is still returned below, so the click counts as handled either way.
                NetworkHooks.openGui((net.minecraft.entity.player.ServerPlayerEntity) player, (INamedContainerProvider) tile, pos);
                return ActionResultType.SUCCESS;
            }
        }
        return ActionResultType.SUCCESS;
    }

    @Override
    public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
        TileEntity tile = worldIn.func_175625_s(pos);
        // Contents spill only when the block itself changes. A new state of this same block, such
        // as another FACING, leaves them in the tile.
        if (tile instanceof DistillingBarrelTileEntity && state.func_177230_c() != newState.func_177230_c()) {
            DistillingBarrelTileEntity barrel = (DistillingBarrelTileEntity) tile;
            ((WorldSaladItemHandler) barrel.getInventory()).toNonNullList().forEach((item) -> {
                // The three position values come straight from pos, with no offset added.
                ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), item);
                worldIn.func_217376_c(itemEntity);
            });
        }

        // This runs after the spill, so the inventory has already been read before func_175713_t
        // is called for pos. It uses the same block-changed test, so a state change within this
        // block keeps its tile.
        if(state.hasTileEntity() && state.func_177230_c()!=newState.func_177230_c()) {
            worldIn.func_175713_t(pos);
        }
    }
}
