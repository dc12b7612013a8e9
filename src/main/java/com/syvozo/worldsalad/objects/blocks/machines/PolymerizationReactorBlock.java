/*
 * Defines a horizontally facing machine block with a lit flag, and its tile entity holds an item
 * inventory. Placement sets FACING, rotation and mirroring remap it, and FACING picks one of four
 * precomputed outline shapes. LIT controls the light value and the client-side sound and
 * particles. Every state carries a PolymerizationReactorTileEntity. Using the block on the server
 * opens its container, comparators read its inventory, and placing a named stack names it. When
 * the block is replaced by a different block, its items spill out before the tile entity is
 * removed.
 */
package com.syvozo.worldsalad.objects.blocks.machines;

import com.syvozo.worldsalad.init.TileEntityInit;
import com.syvozo.worldsalad.tileentity.PolymerizationReactorTileEntity;
import com.syvozo.worldsalad.util.WorldSaladItemHandler;

import java.util.Random;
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
import net.minecraft.particles.ParticleTypes;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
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

public class PolymerizationReactorBlock extends ModMachineBlock {

    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
    public static final BooleanProperty LIT = BooleanProperty.func_177716_a("lit");

    /**
     * Each shape is the union of nine boxes, folded pairwise by func_197878_a with
     * field_223244_o_. The stream always has elements, so get() cannot throw. The other three
     * shapes hold the same boxes turned about the block centre. For example, north x 13..16, z
     * 11..14 becomes x 0..3, z 2..5 for south (each c becomes 16 - c), x 11..14, z 0..3 for west,
     * and x 2..5, z 13..16 for east. An edit to one shape must be repeated in the other three.
     */
    private static final VoxelShape SHAPE_N = Stream
            .of(Block.func_208617_a(13, 2, 11, 16, 16, 14),
                    Block.func_208617_a(13, 2, 7, 16, 16, 10),
                    Block.func_208617_a(13, 2, 3, 16, 16, 6),
                    Block.func_208617_a(0, 2, 3, 10, 14, 6),
                    Block.func_208617_a(0, 2, 7, 10, 14, 10),
                    Block.func_208617_a(0, 2, 11, 10, 14, 14),
                    Block.func_208617_a(10, 13, 2, 14, 15, 15),
                    Block.func_208617_a(1, 2, 1, 15, 13, 15),
                    Block.func_208617_a(0, 0, 0, 16, 2, 16)
            ).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get();
    private static final VoxelShape SHAPE_W = Stream
            .of(Block.func_208617_a(11, 2, 0, 14, 16, 3),
                    Block.func_208617_a(7, 2, 0, 10, 16, 3),
                    Block.func_208617_a(3, 2, 0, 6, 16, 3),
                    Block.func_208617_a(3, 2, 6, 6, 14, 16),
                    Block.func_208617_a(7, 2, 6, 10, 14, 16),
                    Block.func_208617_a(11, 2, 6, 14, 14, 16),
                    Block.func_208617_a(2, 13, 2, 15, 15, 6),
                    Block.func_208617_a(1, 2, 1, 15, 13, 15),
                    Block.func_208617_a(0, 0, 0, 16, 2, 16)
            ).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get();
    private static final VoxelShape SHAPE_E = Stream
            .of(Block.func_208617_a(2, 2, 13, 5, 16, 16),
                    Block.func_208617_a(6, 2, 13, 9, 16, 16),
                    Block.func_208617_a(10, 2, 13, 13, 16, 16),
                    Block.func_208617_a(10, 2, 0, 13, 14, 10),
                    Block.func_208617_a(6, 2, 0, 9, 14, 10),
                    Block.func_208617_a(2, 2, 0, 5, 14, 10),
                    Block.func_208617_a(1, 13, 10, 14, 15, 14),
                    Block.func_208617_a(1, 2, 1, 15, 13, 15),
                    Block.func_208617_a(0, 0, 0, 16, 2, 16)
            ).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get();
    private static final VoxelShape SHAPE_S = Stream
            .of(Block.func_208617_a(0, 2, 2, 3, 16, 5),
                    Block.func_208617_a(0, 2, 6, 3, 16, 9),
                    Block.func_208617_a(0, 2, 10, 3, 16, 13),
                    Block.func_208617_a(6, 2, 10, 16, 14, 13),
                    Block.func_208617_a(6, 2, 6, 16, 14, 9),
                    Block.func_208617_a(6, 2, 2, 16, 14, 5),
                    Block.func_208617_a(2, 13, 1, 6, 15, 14),
                    Block.func_208617_a(1, 2, 1, 15, 13, 15),
                    Block.func_208617_a(0, 0, 0, 16, 2, 16)
            ).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get();

    public PolymerizationReactorBlock(Properties properties) {
        super(properties);
        // The default state sets both FACING and LIT, so both must stay registered in
        // the state builder below.
        this.func_180632_j(field_176227_L.func_177621_b()
                .func_206870_a(FACING, Direction.NORTH)
                .func_206870_a(LIT, false));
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


    public BlockState func_196258_a(BlockItemUseContext context) {
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }

    @SuppressWarnings("deprecation")
    public BlockState func_185499_a(BlockState state, Rotation rot) {
        // Rotation and mirroring change only FACING and pass LIT through. The outline and the side
        // the particles come from then follow the new facing.
        return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }

    @SuppressWarnings("deprecation")
    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // super runs first, so whatever the parent registers stays alongside FACING and LIT.
        super.func_206840_a(builder);
        builder.func_206894_a(FACING, LIT);
    }


    public boolean hasTileEntity(BlockState state) {
        // Returns true for every state, lit or not, so each placed reactor gets a tile entity from
        // createTileEntity.
        return true;
    }

    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        // Each call builds a new tile entity from the registered type. The inventory and custom
        // name live there, not in the block state.
        return TileEntityInit.POLYMERIZATION_REACTOR.get().func_200968_a();
    }

    @SuppressWarnings("deprecation")
    public int func_149750_m(BlockState state) {
        // The light level follows LIT: 0 when it is false, otherwise whatever the parent gives for
        // this state.
        return state.func_177229_b(LIT) ? super.func_149750_m(state) : 0;
    }

    @Override
    public void func_180633_a(World worldIn, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
        super.func_180633_a(worldIn, pos, state, placer, stack);
        // The name is copied only when func_82837_s is true and the tile entity at pos is a
        // reactor.
        if (stack.func_82837_s()) {
            TileEntity tile = worldIn.func_175625_s(pos);
            if (tile instanceof PolymerizationReactorTileEntity) {
                ((PolymerizationReactorTileEntity)tile).setCustomName(stack.func_200301_q());
            }

        }
    }

    /**
     * Comparator output is on, and the comparator override below works it out from the item
     * handler of the reactor at pos.
     */
    public boolean func_149740_M(BlockState state) {
        return true;
    }

    public int func_180641_l(BlockState blockState, World worldIn, BlockPos pos) {
        // Any other tile entity yields a null handler, and calcRedstoneFromInventory returns 0 for
        // null. Otherwise it averages each slot's fill against the smaller of the slot limit and
        // the stack size, then scales by 14, floors the result and adds 1 if any slot holds items.
        // A two-slot handler with one slot at 32 of 64 gives 0.5 / 2 = 0.25, floor(3.5) = 3, plus
        // 1 = 4.
        return ItemHandlerHelper.calcRedstoneFromInventory(worldIn.func_175625_s(pos) instanceof PolymerizationReactorTileEntity ? ((PolymerizationReactorTileEntity) worldIn.func_175625_s(pos)).getInventory() : null);
    }

    @OnlyIn(Dist.CLIENT)
    public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand) {
        // Effects run only while LIT is true. x and z get +0.5 to start from the centre column,
        // while y stays at the block's base.
        if (stateIn.func_177229_b(LIT)) {
            double x = pos.func_177958_n() + 0.5D;
            double y = pos.func_177956_o();
            double z = pos.func_177952_p() + 0.5D;
            // nextDouble is uniform on [0, 1), so about one call in ten plays the sound.
            if (rand.nextDouble() < 0.1D) {
                worldIn.func_184134_a(x, y, z, SoundEvents.field_187652_bv, SoundCategory.BLOCKS, 1.0F, 1.0F, false);
            }

            Direction dir = stateIn.func_177229_b(FACING);
            Direction.Axis axis = dir.func_176740_k();
            double offset = 0.52D;
            double sideOffset = rand.nextDouble() * 0.6D - 0.3D;
            // Along the facing axis the particles sit 0.52 out on the front face, and they spread
            // sideways. For example, facing north: zOffset = -0.52, xOffset = sideOffset in
            // [-0.3, 0.3) and yOffset in [0, 0.375). That gives points on a line across the front
            // face.
            double xOffset = axis == Direction.Axis.X ? dir.func_82601_c() * offset : sideOffset;
            double yOffset = rand.nextDouble() * 6.0D / 16.0D;
            double zOffset = axis == Direction.Axis.Z ? dir.func_82599_e() * offset : sideOffset;
            // Both particle types spawn at the same point with zero velocity.
            worldIn.func_195594_a(ParticleTypes.field_197601_L, x + xOffset, y + yOffset, z + zOffset, 0.0D, 0.0D, 0.0D);
            worldIn.func_195594_a(ParticleTypes.field_197631_x, x + xOffset, y + yOffset, z + zOffset, 0.0D, 0.0D, 0.0D);
        }

    }

    @SuppressWarnings("deprecation")
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // The player is cast to ServerPlayerEntity and the container is opened only where
        // field_72995_K is false. SUCCESS is returned on both sides, whether or not a reactor was
        // found.
        if (worldIn != null && !worldIn.field_72995_K) {
            TileEntity tile = worldIn.func_175625_s(pos);
            if (tile instanceof PolymerizationReactorTileEntity) {
                NetworkHooks.openGui((ServerPlayerEntity) player, (INamedContainerProvider) tile, pos);
                return ActionResultType.SUCCESS;
            }
        }
        return ActionResultType.SUCCESS;
    }

    @SuppressWarnings("deprecation")
    public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
        TileEntity tile = worldIn.func_175625_s(pos);
        // Drop the stored items when the block is replaced by a different block
        if (tile instanceof PolymerizationReactorTileEntity && state.func_177230_c() != newState.func_177230_c()) {
            PolymerizationReactorTileEntity reactor = (PolymerizationReactorTileEntity) tile;
            ((WorldSaladItemHandler)reactor.getInventory()).toNonNullList().forEach((item) -> {
                ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), item);
                worldIn.func_217376_c(itemEntity);
            });
        }
        // Both checks compare blocks, not states. A state change within the same block, such as
        // LIT alone, therefore keeps the tile entity and its items.
        if (state.hasTileEntity() && state.func_177230_c() != newState.func_177230_c()) {
            worldIn.func_175713_t(pos);
        }
    }
}
