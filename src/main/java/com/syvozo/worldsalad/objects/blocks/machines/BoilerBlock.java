/*
 * Defines a horizontally facing machine block that owns a BoilerTileEntity. Its state carries a
 * facing and a lit flag: the facing picks one of four precomputed shapes, and the lit flag decides
 * whether the block gives off light. Placing the block faces it toward the placer and copies a
 * custom item name onto the tile entity. Right-clicking on the server opens the tile entity's GUI,
 * and comparators read its inventory. Replacing it with a different block drops every stack from
 * the inventory and then removes the tile entity.
 */
package com.syvozo.worldsalad.objects.blocks.machines;

import com.syvozo.worldsalad.init.TileEntityInit;
import com.syvozo.worldsalad.tileentity.BoilerTileEntity;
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

/*Class that handles the boiler block.*/

public class BoilerBlock extends ModMachineBlock{

    /*implements boolean property lit which makes the block glow when active
    /*implements direction property facing which makes the block rotate to face
    /*the player who placed it.*/

    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
    /**
     * Registered together with FACING in the state container below. Placement always starts it
     * false, so the block gives no light until something else sets it true.
     */
    public static final BooleanProperty LIT = BooleanProperty.func_177716_a("lit");

    /*code to set the outer structure for the block*/

    private static final VoxelShape SHAPE_N =
            Stream.of(
                    Block.func_208617_a(0, 0, 0, 2, 2, 16),
                    Block.func_208617_a(0, 2, 14, 2, 14, 16),
                    Block.func_208617_a(14, 2, 14, 16, 14, 16),
                    Block.func_208617_a(14, 2, 0, 16, 14, 2),
                    Block.func_208617_a(0, 2, 0, 2, 14, 2),
                    Block.func_208617_a(14, 0, 0, 16, 2, 16),
                    Block.func_208617_a(14, 14, 0, 16, 16, 16),
                    Block.func_208617_a(0, 14, 0, 2, 16, 16),
                    Block.func_208617_a(2, 14, 0, 14, 16, 2),
                    Block.func_208617_a(2, 14, 14, 14, 16, 16),
                    Block.func_208617_a(3, 0, 0, 13, 10, 16),
                    Block.func_208617_a(3, 10, 10, 6, 16, 13),
                    Block.func_208617_a(10, 10, 10, 13, 16, 13),
                    Block.func_208617_a(5, 10, 2, 11, 11, 8)
            ).reduce((v1, v2) -> {return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);}).get();

    /**
     * Each box is given in sixteenths of a block, from 0 to 16 on each axis, and the reduce ORs
     * all the boxes into one shape. The four constants are the same boiler turned to each facing.
     * For example, the top box spans z 2 to 8 when facing north, and here it spans x 8 to 14,
     * following x = 16 - z.
     */
    private static final VoxelShape SHAPE_E =
            Stream.of(
                    Block.func_208617_a(0, 0, 0, 16, 2, 2),
                    Block.func_208617_a(0, 2, 0, 2, 14, 2),
                    Block.func_208617_a(0, 2, 14, 2, 14, 16),
                    Block.func_208617_a(14, 2, 14, 16, 14, 16),
                    Block.func_208617_a(14, 2, 0, 16, 14, 2),
                    Block.func_208617_a(0, 0, 14, 16, 2, 16),
                    Block.func_208617_a(0, 14, 14, 16, 16, 16),
                    Block.func_208617_a(0, 14, 0, 16, 16, 2),
                    Block.func_208617_a(14, 14, 2, 16, 16, 14),
                    Block.func_208617_a(0, 14, 2, 2, 16, 14),
                    Block.func_208617_a(0, 0, 3, 16, 10, 13),
                    Block.func_208617_a(3, 10, 3, 6, 16, 6),
                    Block.func_208617_a(3, 10, 10, 6, 16, 13),
                    Block.func_208617_a(8, 10, 5, 14, 11, 11)

            ).reduce((v1, v2) -> {return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);}).get();

    /**
     * West mirrors east across x: the east box at x 8 to 14 sits at x 2 to 8 here, and the two
     * upright boxes move from x 3 to 6 over to x 10 to 13.
     */
    private static final VoxelShape SHAPE_W =
            Stream.of(
                    Block.func_208617_a(0, 0, 0, 16, 2, 2),
                    Block.func_208617_a(14, 2, 0, 16, 14, 2),
                    Block.func_208617_a(14, 2, 14, 16, 14, 16),
                    Block.func_208617_a(0, 2, 14, 2, 14, 16),
                    Block.func_208617_a(0, 2, 0, 2, 14, 2),
                    Block.func_208617_a(0, 0, 14, 16, 2, 16),
                    Block.func_208617_a(0, 14, 14, 16, 16, 16),
                    Block.func_208617_a(0, 14, 0, 16, 16, 2),
                    Block.func_208617_a(0, 14, 2, 2, 16, 14),
                    Block.func_208617_a(14, 14, 2, 16, 16, 14),
                    Block.func_208617_a(0, 0, 3, 16, 10, 13),
                    Block.func_208617_a(10, 10, 3, 13, 16, 6),
                    Block.func_208617_a(10, 10, 10, 13, 16, 13),
                    Block.func_208617_a(2, 10, 5, 8, 11, 11)
            ).reduce((v1, v2) -> {return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);}).get();

    /**
     * South is north mirrored in z with x kept, so the north box at z 2 to 8 becomes z 8 to 14.
     * The reduce's get() cannot fail because the stream always holds fourteen boxes.
     */
    private static final VoxelShape SHAPE_S =
            Stream.of(
                    Block.func_208617_a(0, 0, 0, 2, 2, 16),
                    Block.func_208617_a(0, 2, 0, 2, 14, 2),
                    Block.func_208617_a(14, 2, 0, 16, 14, 2),
                    Block.func_208617_a(14, 2, 14, 16, 14, 16),
                    Block.func_208617_a(0, 2, 14, 2, 14, 16),
                    Block.func_208617_a(14, 0, 0, 16, 2, 16),
                    Block.func_208617_a(14, 14, 0, 16, 16, 16),
                    Block.func_208617_a(0, 14, 0, 2, 16, 16),
                    Block.func_208617_a(2, 14, 14, 14, 16, 16),
                    Block.func_208617_a(2, 14, 0, 14, 16, 2),
                    Block.func_208617_a(3, 0, 0, 13, 10, 16),
                    Block.func_208617_a(3, 10, 3, 6, 16, 6),
                    Block.func_208617_a(10, 10, 3, 13, 16, 6),
                    Block.func_208617_a(5, 10, 8, 11, 11, 14)
            ).reduce((v1, v2) -> {return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);}).get();

    public BoilerBlock(Block.Properties properties) {

        // The state container is filled by the builder method below during super construction, so
        // FACING already exists when the default state is set on the next line.
        super(properties);

        // The default state faces NORTH, and the placement state replaces the facing whenever the
        // block is placed from an item.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // Returns one of the shared constants, so every boiler with the same facing reuses the
        // same shape object and none is rebuilt per call.
        switch(state.func_177229_b(FACING))
        {
            case NORTH:
            // FACING only holds horizontal values, so default is not reached in practice; it
            // shares the NORTH branch so the switch always returns a shape.
            default:
                return SHAPE_N;
            case SOUTH:
                return SHAPE_S;
            case EAST:
                return SHAPE_E;
            case WEST:
                return SHAPE_W;
        }
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // Sets LIT false and faces the block opposite to the placer's horizontal view. For
        // example, a player looking east places a boiler facing west, with its front toward them.
        return this.func_176223_P().func_206870_a(LIT, false).func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }

    /*Property 1: rotation*/

    @Override
    public BlockState func_185499_a(BlockState state,Rotation rot)
    {
        // Only FACING is mapped and LIT is kept; for example, CLOCKWISE_90 turns NORTH into EAST.
        return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }

    @Override
    public BlockState func_185471_a(BlockState state, Mirror mirrorIn)
    {
        // Mirroring turns into the rotation that the mirror implies for the current facing, then
        // applies it through the rotate method above, so only FACING changes.
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
    {
        super.func_206840_a(builder);
        // Both properties must be added here, because reading FACING or LIT from a state that
        // lacks them throws an exception.
        builder.func_206894_a(FACING, LIT);
    }

    /*property 2: sets the block light level*/

    @Override
    public int func_149750_m(BlockState state)
    {
        // When unlit, the light level is 0. When lit, it is whatever level the block properties
        // give, so a lit boiler is only as bright as the light value set in its properties.
        return state.func_177229_b(LIT) ? super.func_149750_m(state) : 0;
    }


    /*handles tile entities*/

    public boolean hasTileEntity(BlockState state)
    {
        // Always true, so every boiler state gets a tile entity from createTileEntity below.
        return true;
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world)
    {
        // Builds a fresh tile entity from the BOILER type held in TileEntityInit.
        return TileEntityInit.BOILER.get().func_200968_a();
    }

    @Override
    public void func_180633_a(World worldIn, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack)
    {
        super.func_180633_a(worldIn, pos, state, placer, stack);
        // Only an item with a custom name changes the tile entity. The instanceof check skips the
        // rename when the tile entity at pos is missing or of another type.
        if (stack.func_82837_s())
        {
            TileEntity tile = worldIn.func_175625_s(pos);

            if (tile instanceof BoilerTileEntity)
            {
                ((BoilerTileEntity) tile).setCustomName(stack.func_200301_q());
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
        // The boiler's item handler at pos is read; no boiler there reads 0.
        return ItemHandlerHelper.calcRedstoneFromInventory(worldIn.func_175625_s(pos) instanceof BoilerTileEntity ? ((BoilerTileEntity) worldIn.func_175625_s(pos)).getInventory() : null);
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit)
    {
        // Only the server opens the GUI, and NetworkHooks sends the request to the player's client
        // with pos written into the extra data. The client simply falls through and returns
        // SUCCESS.
        if (worldIn != null && !worldIn.field_72995_K)
        {
            TileEntity tile = worldIn.func_175625_s(pos);

            if(tile instanceof BoilerTileEntity)
            {
                NetworkHooks.openGui((ServerPlayerEntity) player, (INamedContainerProvider) tile, pos);
                return ActionResultType.SUCCESS;
            }
        }
        // Reached on the client, or when no boiler tile entity is at pos. The click is reported as
        // handled either way.
        return ActionResultType.SUCCESS;
    }

    @Override
    public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving)
    {
        TileEntity tile = worldIn.func_175625_s(pos);
        // Items drop only when the block changes to a different block. State-only changes, such as
        // toggling LIT or rotating, keep the inventory in place.
        if (tile instanceof BoilerTileEntity && state.func_177230_c() != newState.func_177230_c())
        {
            BoilerTileEntity boiler = (BoilerTileEntity) tile;

            ((WorldSaladItemHandler)boiler.getInventory()).toNonNullList().forEach(item ->
            {
                // Each stack is spawned at the integer coordinates of pos, which is the block's
                // corner rather than its center.
                ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), item);
                worldIn.func_217376_c(itemEntity);
            });
        }

        // Runs after the drops, under the same different-block rule, so the inventory has been
        // read before the tile entity is removed.
        if (state.hasTileEntity() && state.func_177230_c() != newState.func_177230_c()) {
            worldIn.func_175713_t(pos);
        }
    }
}
