/*
 * Defines a horizontally facing machine block that owns a DistillerTileEntity. It follows the same
 * pattern as the boiler: the facing selects one of four precomputed shapes, placement faces the
 * block toward the placer and copies a custom item name, and a server-side right-click opens the
 * tile entity's GUI. Comparators read its inventory, and swapping in a different block drops every
 * stack before the tile entity is removed. LIT is stored in the state, but nothing in this class
 * reads it.
 */
package com.syvozo.worldsalad.objects.blocks.machines;

import com.syvozo.worldsalad.init.TileEntityInit;
import com.syvozo.worldsalad.tileentity.DistillerTileEntity;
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
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.items.ItemHandlerHelper;

/*Class that handles the distiller block.*/

public class DistillerBlock extends ModMachineBlock{

    /*implements boolean property lit which marks the block as active
    /*implements direction property facing which makes the block rotate to face
    /*the player who placed it.*/

    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
    /**
     * Placement sets this false. This class has no light override, so the flag does not change
     * brightness here.
     */
    public static final BooleanProperty LIT = BooleanProperty.func_177716_a("lit");
    public static final BooleanProperty HAS_BOILER = BooleanProperty.func_177716_a("has_boiler");

    /*code to set the outer structure for the block*/

    private static final VoxelShape SHAPE_N =
            Stream.of(
                    Block.func_208617_a(2, 8, 3, 14, 9, 6),
                    Block.func_208617_a(3, 8, 5, 13, 16, 15),
                    Block.func_208617_a(2, 0, 3, 14, 3, 6),
                    Block.func_208617_a(0, 0, 0, 16, 3, 3),
                    Block.func_208617_a(0, 0, 3, 2, 9, 6),
                    Block.func_208617_a(14, 0, 3, 16, 9, 6),
                    Block.func_208617_a(0, 4, 12, 16, 7, 15),
                    Block.func_208617_a(2, 3, 2, 14, 8, 16),
                    Block.func_208617_a(0, 0, 6, 16, 3, 16)
            ).reduce((v1, v2) -> {return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);}).get();

    /**
     * Boxes are in sixteenths of a block and are ORed together by the reduce. East is north turned
     * so that north's z becomes 16 - x: the north back slab at z 0 to 3 becomes x 13 to 16 here.
     */
    private static final VoxelShape SHAPE_E =
            Stream.of(
                    Block.func_208617_a(10, 8, 2, 13, 9, 14),
                    Block.func_208617_a(1, 8, 3, 11, 16, 13),
                    Block.func_208617_a(10, 0, 2, 13, 3, 14),
                    Block.func_208617_a(13, 0, 0, 16, 3, 16),
                    Block.func_208617_a(10, 0, 0, 13, 9, 2),
                    Block.func_208617_a(10, 0, 14, 13, 9, 16),
                    Block.func_208617_a(1, 4, 0, 4, 7, 16),
                    Block.func_208617_a(0, 3, 2, 14, 8, 14),
                    Block.func_208617_a(0, 0, 0, 10, 3, 16)
            ).reduce((v1, v2) -> {return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);}).get();

    /**
     * West mirrors east across x: the slab at x 13 to 16 moves to x 0 to 3, and the column at x 1
     * to 11 becomes x 5 to 15.
     */
    private static final VoxelShape SHAPE_W =
            Stream.of(
                    Block.func_208617_a(3, 8, 2, 6, 9, 14),
                    Block.func_208617_a(5, 8, 3, 15, 16, 13),
                    Block.func_208617_a(3, 0, 2, 6, 3, 14),
                    Block.func_208617_a(0, 0, 0, 3, 3, 16),
                    Block.func_208617_a(3, 0, 0, 6, 9, 2),
                    Block.func_208617_a(3, 0, 14, 6, 9, 16),
                    Block.func_208617_a(12, 4, 0, 15, 7, 16),
                    Block.func_208617_a(2, 3, 2, 16, 8, 14),
                    Block.func_208617_a(6, 0, 0, 16, 3, 16)
            ).reduce((v1, v2) -> {return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);}).get();

    /**
     * South is north mirrored in z with x kept; for example, the column at z 5 to 15 becomes z 1
     * to 11. The stream always has nine boxes, so get() succeeds.
     */
    private static final VoxelShape SHAPE_S =
            Stream.of(
                    Block.func_208617_a(2, 8, 10, 14, 9, 13),
                    Block.func_208617_a(3, 8, 1, 13, 16, 11),
                    Block.func_208617_a(2, 0, 10, 14, 3, 13),
                    Block.func_208617_a(0, 0, 13, 16, 3, 16),
                    Block.func_208617_a(0, 0, 10, 2, 9, 13),
                    Block.func_208617_a(14, 0, 10, 16, 9, 13),
                    Block.func_208617_a(0, 4, 1, 16, 7, 4),
                    Block.func_208617_a(2, 3, 0, 14, 8, 14),
                    Block.func_208617_a(0, 0, 0, 16, 3, 10)
            ).reduce((v1, v2) -> {return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);}).get();

    public DistillerBlock(Properties properties) {
        super(properties);

        // FACING exists at this point because the state container was built during super
        // construction; placement later overrides the facing.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context)
    {


        // Returns a shared constant, so no shape is rebuilt per call.
        switch(state.func_177229_b(FACING))
        {
            // Listed before NORTH so that it falls through to it. FACING is always horizontal, so
            // this only guarantees that the switch returns a shape.
            default:
            case NORTH:
                return SHAPE_N;

            case SOUTH:
                return SHAPE_S;

            case EAST:
                return SHAPE_E;

            case WEST:
                return SHAPE_W;

        }
    }

    public BlockState func_196258_a(BlockItemUseContext context) {
        // Faces the block opposite to the placer's horizontal view: a player looking south places
        // a distiller facing north.
        return this.func_176223_P().func_206870_a(LIT, false).func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }

    /*Property 1: rotation*/

    @Override
    public BlockState func_185499_a(BlockState state,Rotation rot)
    {
        // Only FACING is rotated; for example, CLOCKWISE_90 turns NORTH into EAST.
        return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }

    @Override
    public BlockState func_185471_a(BlockState state, Mirror mirrorIn)
    {
        // Converts the mirror into a rotation for the current facing and applies it through the
        // rotate method above.
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
    {
        super.func_206840_a(builder);
        // FACING and LIT must be added here, because both are set or read on states elsewhere in
        // this class.
        builder.func_206894_a(FACING, LIT);
    }

    /*handles tile entities*/

    public boolean hasTileEntity(BlockState state)
    {
        // Always true, so every distiller state gets a tile entity from createTileEntity.
        return true;
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world)
    {
        // Creates a new tile entity from the DISTILLER type held in TileEntityInit.
        return TileEntityInit.DISTILLER.get().func_200968_a();
    }

    @Override
    public void func_180633_a(World worldIn, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack)
    {
        super.func_180633_a(worldIn, pos, state, placer, stack);
        // Only a custom-named item renames the tile entity, and only if the tile entity at pos is
        // a distiller.
        if (stack.func_82837_s())
        {
            TileEntity tile = worldIn.func_175625_s(pos);

            if (tile instanceof DistillerTileEntity)
            {
                ((DistillerTileEntity) tile).setCustomName(stack.func_200301_q());
            }
        }
    }

    @Override
    public boolean func_149740_M(BlockState state)
    {
        // Turns on comparator output, whose level is computed by the method below.
        return true;
    }

    @Override
    public int func_180641_l(BlockState blockState, World worldIn, BlockPos pos)
    {
        // The distiller's item handler at pos is read; no distiller there reads 0.
        return ItemHandlerHelper.calcRedstoneFromInventory(worldIn.func_175625_s(pos) instanceof DistillerTileEntity ? ((DistillerTileEntity) worldIn.func_175625_s(pos)).getInventory() : null);
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit)
    {
        // The GUI opens on the server only, and pos is sent with the open request. The client
        // returns SUCCESS without opening anything.
        if (worldIn != null && !worldIn.field_72995_K)
        {
            TileEntity tile = worldIn.func_175625_s(pos);

            if(tile instanceof DistillerTileEntity)
            {
                NetworkHooks.openGui((ServerPlayerEntity) player, (INamedContainerProvider) tile, pos);
                return ActionResultType.SUCCESS;
            }
        }
        // Reached on the client or when no distiller is at pos. The result is SUCCESS either way.
        return ActionResultType.SUCCESS;
    }

    @Override
    public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving)
    {
        TileEntity tile = worldIn.func_175625_s(pos);
        // A state-only change, such as rotation, keeps the inventory. Only a different block
        // triggers the drops.
        if (tile instanceof DistillerTileEntity && state.func_177230_c() != newState.func_177230_c())
        {
            DistillerTileEntity distiller = (DistillerTileEntity) tile;

            ((WorldSaladItemHandler)distiller.getInventory()).toNonNullList().forEach(item ->
            {
                // Stacks spawn at the integer corner coordinates of pos.
                ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), item);
                worldIn.func_217376_c(itemEntity);
            });
        }

        if (state.hasTileEntity() && state.func_177230_c() != newState.func_177230_c()) {
            // Removal comes after the drops, so the inventory is still readable while they are
            // spawned.
            worldIn.func_175713_t(pos);
        }
    }
}
