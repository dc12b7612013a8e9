/*
 * Defines a furnace block that faces one of four horizontal directions, stores that direction in
 * FACING and its on/off status in LIT, and leaves its items and menu to an AlloyFurnaceTileEntity
 * at the same position. Placement, rotation and mirroring keep FACING up to date, and FACING picks
 * one of four prebuilt shapes. LIT controls the inherited int value and the client-side particles
 * and sound. Using the block opens the tile entity's container on the server. Replacing it with a
 * different block drops the inventory and then removes the tile entity.
 */
package com.syvozo.worldsalad.objects.blocks.machines;

import com.syvozo.worldsalad.init.TileEntityInit;
import com.syvozo.worldsalad.tileentity.AlloyFurnaceTileEntity;
import com.syvozo.worldsalad.util.WorldSaladItemHandler;

import java.util.Random;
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

public class AlloyFurnaceBlock extends ModMachineBlock {

    /**
     * This is the shared direction property from HorizontalBlock, so FACING only holds NORTH,
     * SOUTH, EAST or WEST.
     */
    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
    /**
     * LIT is an on/off flag that this class reads in several places. The only place it sets it is
     * the false default in the constructor.
     */
    public static final BooleanProperty LIT = BooleanProperty.func_177716_a("lit");

    /**
     * Shape for FACING NORTH. The listed boxes use 0–16 block units and are merged pairwise by the
     * reduce into one VoxelShape. The stream is never empty, so get() always has a value. The
     * shape is built once at class load and shared by every state.
     */
    private static final VoxelShape SHAPE_N = Stream.of(
            //Feet
            Block.func_208617_a(1, 10, 2, 6, 12, 4),
            Block.func_208617_a(1, 10, 5, 11, 12, 7),
            Block.func_208617_a(1, 10, 8, 11, 12, 10),
            Block.func_208617_a(1, 10, 11, 5, 17, 15),

            //Left Side
            Block.func_208617_a(6, 10, 1, 10, 14, 15),

            //Right Side
            Block.func_208617_a(11, 10, 1, 15, 14, 15),

            //Base
            Block.func_208617_a(0, 0, 0, 16, 11, 16)
    ).reduce((v1, v2) -> {
        return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);
    }).get();

    /**
     * The same parts as SHAPE_N, turned to face WEST. For example, the NORTH left side, which
     * spans x 6–10 along the whole z range, becomes a slab spanning z 6–10 along the whole x
     * range.
     */
    private static final VoxelShape SHAPE_W = Stream.of(
            //Feet
            Block.func_208617_a(2, 10, 10, 4, 12, 15),
            Block.func_208617_a(5, 10, 5, 7, 12, 15),
            Block.func_208617_a(8, 10, 5, 10, 12, 15),
            Block.func_208617_a(11, 10, 11, 15, 17, 15),

            //Left Side
            Block.func_208617_a(1, 10, 6, 15, 14, 10),

            //Right Side
            Block.func_208617_a(1, 10, 1, 15, 14, 5),

            //Base
            Block.func_208617_a(0, 0, 0, 16, 11, 16)
    ).reduce((v1, v2) -> {
        return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);
    }).get();

    /**
     * EAST layout. Its left side matches WEST's at z 6–10, while its right side moves to z 11–15.
     */
    private static final VoxelShape SHAPE_E = Stream.of(
            //Feet
            Block.func_208617_a(12, 10, 1, 14, 12, 6),
            Block.func_208617_a(9, 10, 1, 11, 12, 11),
            Block.func_208617_a(6, 10, 1, 8, 12, 11),
            Block.func_208617_a(1, 10, 1, 5, 17, 5),

            //Left Side
            Block.func_208617_a(1, 10, 6, 15, 14,10),

            //Right Side
            Block.func_208617_a(1, 10, 11, 15, 14, 15),

            //Base
            Block.func_208617_a(0, 0, 0, 16, 11, 16)
    ).reduce((v1, v2) -> {
        return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);
    }).get();

    /**
     * SOUTH layout. Its feet sit toward high x, mirroring the low-x feet of SHAPE_N.
     */
    private static final VoxelShape SHAPE_S = Stream.of(
            //Feet
            Block.func_208617_a(10, 10, 12, 15, 12, 14),
            Block.func_208617_a(5, 10, 9, 15, 12, 11),
            Block.func_208617_a(5, 10, 6, 15, 12, 8),
            Block.func_208617_a(11, 10, 1, 15, 17, 5),

            //Left Side
            Block.func_208617_a(6, 10, 1, 10, 14,15),

            //Right Side
            Block.func_208617_a(1, 10, 1, 5,14,15),

            //Base
            Block.func_208617_a(0, 0, 0, 16, 11, 16)
    ).reduce((v1, v2) -> {
        return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);
    }).get();

    /**
     * The default state faces NORTH and is unlit. Both properties must already be registered by
     * the state-container method below, or these with-calls would throw.
     */
    public AlloyFurnaceBlock(Properties properties) {
        super(properties);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(LIT, false));
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // Picks one of the four prebuilt shapes by FACING. The default branch only covers
        // Direction values that FACING cannot hold, and falls back to the NORTH shape.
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
        // Sets only FACING, derived from the placement context's direction through func_176734_d.
        // LIT keeps its default of false.
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }

    @Override
    public BlockState func_185499_a(BlockState state, Rotation rot) {
        // Maps the stored facing to its rotated direction and carries LIT over unchanged.
        return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }

    @Override
    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        // The Mirror derives its transform from the current facing, so the result depends on which
        // way the block points.
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        super.func_206840_a(builder);
        // Registers both properties after whatever the parent adds, so every state of this block
        // carries a FACING and a LIT value.
        builder.func_206894_a(FACING, LIT);
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        // True for every state, so each furnace position gets its own tile entity from
        // createTileEntity.
        return true;
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        // Builds a new tile entity from the type registered in TileEntityInit. The methods below
        // look it up again by position instead of keeping a reference.
        return TileEntityInit.ALLOY_FURNACE.get().func_200968_a();
    }

    @Override
    public int func_149750_m(BlockState state) {
        // Returns the inherited value only while LIT and 0 while unlit, so switching LIT changes
        // it without involving the tile entity.
        return state.func_177229_b(LIT) ? super.func_149750_m(state) : 0;
    }

    @Override
    public void func_180633_a(World worldIn, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        super.func_180633_a(worldIn, pos, state, placer, stack);
        // The stack's name reaches the tile entity only when func_82837_s passes. The instanceof
        // check skips positions that hold any other tile entity.
        if (stack.func_82837_s()) {
            TileEntity tile = worldIn.func_175625_s(pos);

            if (tile instanceof AlloyFurnaceTileEntity) {
                ((AlloyFurnaceTileEntity) tile).setCustomName(stack.func_200301_q());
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
        // Derives the value from the tile entity's inventory through Forge's
        // calcRedstoneFromInventory. It passes null when the position holds no
        // AlloyFurnaceTileEntity.
        return ItemHandlerHelper.calcRedstoneFromInventory(worldIn.func_175625_s(pos) instanceof AlloyFurnaceTileEntity ? ((AlloyFurnaceTileEntity) worldIn.func_175625_s(pos)).getInventory() : null);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand) {
        // These client-only effects run only while LIT, so an unlit furnace shows nothing.
        if (stateIn.func_177229_b(LIT)) {
            double x = pos.func_177958_n() + 0.5D;
            double y = pos.func_177956_o();
            double z = pos.func_177952_p() + 0.5D;
            // About one call in ten plays the sound at the bottom centre of the block.
            if (rand.nextDouble() < 0.1D) {
                worldIn.func_184134_a(x, y, z, SoundEvents.field_187652_bv, SoundCategory.BLOCKS, 1.0F, 1.0F, false);
            }

            Direction direction = stateIn.func_177229_b(FACING);
            Direction.Axis axis = direction.func_176740_k();
            // 0.52 is just past the block's 0.5 half-width, so along the facing axis the particles
            // sit slightly outside the front face. For example, facing EAST gives an x offset of
            // +0.52, while z takes the random side offset in [-0.3, 0.3).
            double frontOffset = 0.52D;
            double sideOffset = rand.nextDouble() * 0.6D - 0.3D;
            double xOffset = axis == Direction.Axis.X ? direction.func_82601_c() * frontOffset : sideOffset;
            // Height is random, from 0 up to 6/16 (0.375) of a block above the base.
            double yOffset = rand.nextDouble() * 6.0D / 16.0D;
            double zOffset = axis == Direction.Axis.Z ? direction.func_82599_e() * frontOffset : sideOffset;
            // Both particle types spawn at the same point with zero velocity.
            worldIn.func_195594_a(ParticleTypes.field_197601_L, x + xOffset, y + yOffset, z + zOffset, 0.0D, 0.0D, 0.0D);
            worldIn.func_195594_a(ParticleTypes.field_197631_x, x + xOffset, y + yOffset, z + zOffset, 0.0D, 0.0D, 0.0D);
        }
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // The ServerPlayerEntity cast below only holds on the server side.
        if (worldIn != null && !worldIn.field_72995_K) {
            TileEntity tile = worldIn.func_175625_s(pos);
            if (tile instanceof AlloyFurnaceTileEntity) {
                // Opens the tile entity's container. The position is passed along so the client
                // side can find the same block.
                NetworkHooks.openGui((ServerPlayerEntity) player, (INamedContainerProvider) tile, pos);
                return ActionResultType.SUCCESS;
            }
        }

        // SUCCESS is also returned on the client and when no furnace tile entity is present, so
        // the click counts as handled either way.
        return ActionResultType.SUCCESS;
    }

    @Override
    public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
        TileEntity tile = worldIn.func_175625_s(pos);

        if (tile instanceof AlloyFurnaceTileEntity) {
            // Items drop only when the block itself changes. A state change that keeps this block,
            // such as a new LIT or FACING value, leaves the inventory in place.
            if (state.func_177230_c() != newState.func_177230_c()) {
                AlloyFurnaceTileEntity furnace = (AlloyFurnaceTileEntity) tile;
                ((WorldSaladItemHandler) furnace.getInventory()).toNonNullList().forEach(item -> {
                    // Each stack spawns at the block's minimum corner coordinates, without a
                    // centre offset.
                    ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), item);
                    worldIn.func_217376_c(itemEntity);
                });
            }
        }

        // The tile entity is removed only after the drops above have read its inventory. The same
        // block-change test keeps it through same-block state updates.
        if (state.hasTileEntity() && state.func_177230_c() != newState.func_177230_c()) {
            worldIn.func_175713_t(pos);
        }
    }

}
