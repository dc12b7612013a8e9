/*
 * Defines a bin block with FACING and LIT properties, backed by a FloatationBinTileEntity. Naming,
 * comparator reads, GUI opening and content dropping are all handed to the tile found at its
 * position. The outline depends only on the axis of FACING: NORTH and SOUTH share one shape, and
 * EAST and WEST share the other. As in DistillingBarrelBlock, each handler looks the tile up at
 * pos and checks its type, and contents spill only when the block itself is replaced.
 */
package com.syvozo.worldsalad.objects.blocks.machines;

import com.syvozo.worldsalad.init.TileEntityInit;
import com.syvozo.worldsalad.tileentity.FloatationBinTileEntity;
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
import net.minecraft.state.BooleanProperty;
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.items.ItemHandlerHelper;

public class FloatationBinBlock extends ModMachineBlock {
    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
    /**
     * LIT is created here, starts false in the constructor and is added to the state in
     * func_206840_a. No method shown here changes it.
     */
    public static final BooleanProperty LIT = BooleanProperty.func_177716_a("lit");

    /**
     * Six boxes are folded pairwise by reduce. The stream is never empty, so get() cannot fail.
     */
    private static final VoxelShape SHAPE_NS = Stream.of(
            Block.func_208617_a(0, 0, 0, 16, 11, 16),
            Block.func_208617_a(1, 11, 1, 15, 16, 15),
            Block.func_208617_a(0, 12, 10, 1, 15, 13),
            Block.func_208617_a(0, 12, 3, 1, 15, 6),
            Block.func_208617_a(15, 12, 10, 16, 15, 13),
            Block.func_208617_a(15, 12, 3, 16, 15, 6)
    ).reduce((first, second) -> {
        return VoxelShapes.func_197878_a(first, second, IBooleanFunction.field_223244_o_);
    }).get();
    /**
     * Each box is the SHAPE_NS box at the same index with its first and third numbers swapped and
     * its fourth and sixth numbers swapped. For example, (0,12,10,1,15,13) becomes
     * (10,12,0,13,15,1), and the first two boxes come out unchanged.
     */
    private static final VoxelShape SHAPE_WE = Stream.of(
            Block.func_208617_a(0, 0, 0, 16, 11, 16),
            Block.func_208617_a(1, 11, 1, 15, 16, 15),
            Block.func_208617_a(3, 12, 0, 6, 15, 1),
            Block.func_208617_a(10, 12, 0, 13, 15, 1),
            Block.func_208617_a(3, 12, 15, 6, 15, 16),
            Block.func_208617_a(10, 12, 15, 13, 15, 16)
    ).reduce((first, second) -> {
        return VoxelShapes.func_197878_a(first, second, IBooleanFunction.field_223244_o_);
    }).get();

    public FloatationBinBlock(Block.Properties properties) {
        super(properties);
        // Both properties get a start value here: FACING is NORTH and LIT is false.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(LIT, false));
    }

    /**
     * Returns true for every state and position.
     */
    public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) { return true; }
    @OnlyIn(Dist.CLIENT)
    public float func_220080_a(BlockState state, IBlockReader worldIn, BlockPos pos) {
        return 1.0F;
    }

    public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) { return false; }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // Opposite directions return the same shape, and any value outside the named cases falls
        // back to SHAPE_NS.
        switch (state.func_177229_b(FACING)) {
            case NORTH:
                return SHAPE_NS;
            case SOUTH:
                return SHAPE_NS;
            case EAST:
                return SHAPE_WE;
            case WEST:
                return SHAPE_WE;
            default:
                return SHAPE_NS;
        }
    }
    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // Only FACING is set from the context; LIT keeps the value it has in the state from
        // func_176223_P.
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }
    @Override
    public BlockState func_185499_a(BlockState state, Rotation rot) {
        // Rotation changes FACING alone, so LIT keeps its value. A turn that moves FACING from
        // NORTH to EAST also switches the outline from SHAPE_NS to SHAPE_WE.
        return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }
    @Override
    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        super.func_206840_a(builder);
        // Both properties this class reads and sets are added here, alongside whatever
        // ModMachineBlock adds.
        builder.func_206894_a(FACING, LIT);
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        // Each call builds a fresh tile from the FLOATATION_BIN entry in TileEntityInit.
        return TileEntityInit.FLOATATION_BIN.get().func_200968_a();
    }

    @Override
    public void func_180633_a(World worldIn, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
        super.func_180633_a(worldIn, pos, state, placer, stack);
        // The stack's name is copied only when the stack was given a name and the tile at pos has
        // the expected type.
        if(stack.func_82837_s()) {
            TileEntity tile = worldIn.func_175625_s(pos);
            if(tile instanceof FloatationBinTileEntity) {
                ((FloatationBinTileEntity)tile).setCustomName(stack.func_200301_q());
            }
        }
    }

    @Override
    public boolean func_149740_M(BlockState state) {
        return true;
    }

    @Override
    public int func_180641_l(BlockState blockState, World worldIn, BlockPos pos) {
        // The comparator value is computed from the item handler of the bin at pos.
        return ItemHandlerHelper.calcRedstoneFromInventory(worldIn.func_175625_s(pos) instanceof FloatationBinTileEntity ? ((FloatationBinTileEntity) worldIn.func_175625_s(pos)).getInventory() : null);
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
       // The ServerPlayerEntity cast is reached only on the server. SUCCESS is returned either
       // way.
       if (worldIn!=null && !worldIn.field_72995_K) {
           TileEntity tile = worldIn.func_175625_s(pos);
           if (tile instanceof FloatationBinTileEntity) {
               // The tile must also implement INamedContainerProvider, or this cast throws.
               NetworkHooks.openGui((net.minecraft.entity.player.ServerPlayerEntity) player, (INamedContainerProvider) tile, pos);
               return ActionResultType.SUCCESS;
           }
       }
       return ActionResultType.SUCCESS;
    }
    @Override
    public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
        TileEntity tile = worldIn.func_175625_s(pos);
        // A state change within this block, such as LIT flipping or FACING turning, fails the
        // block comparison and keeps the contents.
        if (tile instanceof FloatationBinTileEntity && state.func_177230_c() != newState.func_177230_c()) {
            FloatationBinTileEntity bin = (FloatationBinTileEntity) tile;
            ((WorldSaladItemHandler) bin.getInventory()).toNonNullList().forEach((item) -> {
                ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), item);
                worldIn.func_217376_c(itemEntity);
            });
        }

        // This comes after the spill, so the inventory has already been read before func_175713_t
        // is called for pos.
        if(state.hasTileEntity() && state.func_177230_c()!=newState.func_177230_c()) {
            worldIn.func_175713_t(pos);
        }
    }
}
