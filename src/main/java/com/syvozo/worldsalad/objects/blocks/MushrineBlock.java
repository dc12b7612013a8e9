/*
 * Defines a directional shrine block: its FACING value picks one of four fixed VoxelShape
 * outlines, and activating it moves the player between two dimensions. Placement, rotation and
 * mirroring each set or transform FACING, and func_220053_a maps the stored FACING to the matching
 * shape constant. Activation runs its dimension logic only when worldIn.func_201670_d() is false,
 * picks a target DimensionType from the player's current one, and hands it to teleportToDimension.
 * That helper calls Forge's changeDimension with an ITeleporter that searches the shrine's x and z
 * column for a landing height and may lay a 2x2 FUNGAL_DIRT square.
 */
package com.syvozo.worldsalad.objects.blocks;

import com.syvozo.worldsalad.WorldSalad;
import com.syvozo.worldsalad.init.BlockInit;
import com.syvozo.worldsalad.init.DimensionInit;

import java.util.function.Function;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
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
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.util.ITeleporter;

public class MushrineBlock extends Block {

    /**
     * Shared horizontal direction property; the switch in func_220053_a handles its NORTH, SOUTH,
     * EAST and WEST values.
     */
    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

    /**
     * Each of the four shapes is a 14-box Stream folded pairwise with VoxelShapes.func_197878_a,
     * so Optional.get() always finds a value. All four hold the same 13 boxes in different orders
     * and differ only in the last box, spanning y 2 to 4. Here that box sits at x 7–9, z 1–3.
     */
    private static final VoxelShape SHAPE_N = Stream.of(
            Block.func_208617_a(2.0D, 0.0D, 2.0D, 14.0D, 3.0D, 14.0D),
            Block.func_208617_a(3.0D, 3.0D, 3.0D, 13.0D, 4.0D, 13.0D),
            Block.func_208617_a(13.0D, 0.0D, 1.0D, 15.0D, 11.0D, 3.0D),
            Block.func_208617_a(1.0D, 0.0D, 1.0D, 3.0D, 11.0D, 3.0D),
            Block.func_208617_a(1.0D, 0.0D, 13.0D, 3.0D, 11.0D, 15.0D),
            Block.func_208617_a(13.0D, 0.0D, 13.0D, 15.0D, 11.0D, 15.0D),
            Block.func_208617_a(7.0D, 4.0D, 7.0D, 9.0D, 10.0D, 9.0D),
            Block.func_208617_a(5.0D, 10.0D, 5.0D, 11.0D, 13.0D, 11.0D),
            Block.func_208617_a(6.0D, 13.0D, 6.0D, 10.0D, 14.0D, 10.0D),
            Block.func_208617_a(11.0D, 10.0D, 6.0D, 12.0D, 12.0D, 10.0D),
            Block.func_208617_a(4.0D, 10.0D, 6.0D, 5.0D, 12.0D, 10.0D),
            Block.func_208617_a(6.0D, 10.0D, 4.0D, 10.0D, 12.0D, 5.0D),
            Block.func_208617_a(6.0D, 10.0D, 11.0D, 10.0D, 12.0D, 12.0D),
            Block.func_208617_a(7.0D, 2.0D, 1.0D, 9.0D, 4.0D, 3.0D)
    ).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2,  IBooleanFunction.field_223244_o_)).get();

    /**
     * Same 13 shared boxes; the last box moves to x 13–15, z 7–9.
     */
    private static final VoxelShape SHAPE_E = Stream.of(
            Block.func_208617_a(2.0D, 0.0D, 2.0D, 14.0D, 3.0D, 14.0D),
            Block.func_208617_a(3.0D, 3.0D, 3.0D, 13.0D, 4.0D, 13.0D),
            Block.func_208617_a(13.0D, 0.0D, 13.0D, 15.0D, 11.0D, 15.0D),
            Block.func_208617_a(13.0D, 0.0D, 1.0D, 15.0D, 11.0D, 3.0D),
            Block.func_208617_a(1.0D, 0.0D, 1.0D, 3.0D, 11.0D, 3.0D),
            Block.func_208617_a(1.0D, 0.0D, 13.0D, 3.0D, 11.0D, 15.0D),
            Block.func_208617_a(7.0D, 4.0D, 7.0D, 9.0D, 10.0D, 9.0D),
            Block.func_208617_a(5.0D, 10.0D, 5.0D, 11.0D, 13.0D, 11.0D),
            Block.func_208617_a(6.0D, 13.0D, 6.0D, 10.0D, 14.0D, 10.0D),
            Block.func_208617_a(6.0D, 10.0D, 11.0D, 10.0D, 12.0D, 12.0D),
            Block.func_208617_a(6.0D, 10.0D, 4.0D, 10.0D, 12.0D, 5.0D),
            Block.func_208617_a(11.0D, 10.0D, 6.0D, 12.0D, 12.0D, 10.0D),
            Block.func_208617_a(4.0D, 10.0D, 6.0D, 5.0D, 12.0D, 10.0D),
            Block.func_208617_a(13.0D, 2.0D, 7.0D, 15.0D, 4.0D, 9.0D)
    ).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get();

    /**
     * Same 13 shared boxes; the last box moves to x 7–9, z 13–15.
     */
    private static final VoxelShape SHAPE_S = Stream.of(
            Block.func_208617_a(2.0D, 0.0D, 2.0D, 14.0D, 3.0D, 14.0D),
            Block.func_208617_a(3.0D, 3.0D, 3.0D, 13.0D, 4.0D, 13.0D),
            Block.func_208617_a(1.0D, 0.0D, 13.0D, 3.0D, 11.0D, 15.0D),
            Block.func_208617_a(13.0D, 0.0D, 13.0D, 15.0D, 11.0D, 15.0D),
            Block.func_208617_a(13.0D, 0.0D, 1.0D, 15.0D, 11.0D, 3.0D),
            Block.func_208617_a(1.0D, 0.0D, 1.0D, 3.0D, 11.0D, 3.0D),
            Block.func_208617_a(7.0D, 4.0D, 7.0D, 9.0D, 10.0D, 9.0D),
            Block.func_208617_a(5.0D, 10.0D, 5.0D, 11.0D, 13.0D, 11.0D),
            Block.func_208617_a(6.0D, 13.0D, 6.0D, 10.0D, 14.0D, 10.0D),
            Block.func_208617_a(4.0D, 10.0D, 6.0D, 5.0D, 12.0D, 10.0D),
            Block.func_208617_a(11.0D, 10.0D, 6.0D, 12.0D, 12.0D, 10.0D),
            Block.func_208617_a(6.0D, 10.0D, 11.0D, 10.0D, 12.0D, 12.0D),
            Block.func_208617_a(6.0D, 10.0D, 4.0D, 10.0D, 12.0D, 5.0D),
            Block.func_208617_a(7.0D, 2.0D, 13.0D, 9.0D, 4.0D, 15.0D)
    ).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2,  IBooleanFunction.field_223244_o_)).get();

    /**
     * Same 13 shared boxes; the last box moves to x 1–3, z 7–9.
     */
    private static final VoxelShape SHAPE_W = Stream.of(
            Block.func_208617_a(2.0D, 0.0D, 2.0D, 14.0D, 3.0D, 14.0D),
            Block.func_208617_a(3.0D, 3.0D, 3.0D, 13.0D, 4.0D, 13.0D),
            Block.func_208617_a(1.0D, 0.0D, 1.0D, 3.0D, 11.0D, 3.0D),
            Block.func_208617_a(1.0D, 0.0D, 13.0D, 3.0D, 11.0D, 15.0D),
            Block.func_208617_a(13.0D, 0.0D, 13.0D, 15.0D, 11.0D, 15.0D),
            Block.func_208617_a(13.0D, 0.0D, 1.0D, 15.0D, 11.0D, 3.0D),
            Block.func_208617_a(7.0D, 4.0D, 7.0D, 9.0D, 10.0D, 9.0D),
            Block.func_208617_a(5.0D, 10.0D, 5.0D, 11.0D, 13.0D, 11.0D),
            Block.func_208617_a(6.0D, 13.0D, 6.0D, 10.0D, 14.0D, 10.0D),
            Block.func_208617_a(6.0D, 10.0D, 4.0D, 10.0D, 12.0D, 5.0D),
            Block.func_208617_a(6.0D, 10.0D, 11.0D, 10.0D, 12.0D, 12.0D),
            Block.func_208617_a(4.0D, 10.0D, 6.0D, 5.0D, 12.0D, 10.0D),
            Block.func_208617_a(11.0D, 10.0D, 6.0D, 12.0D, 12.0D, 10.0D),
            Block.func_208617_a(1.0D, 2.0D, 7.0D, 3.0D, 4.0D, 9.0D)
    ).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2,  IBooleanFunction.field_223244_o_)).get();

    /**
     * Builds the block with the given properties and sets FACING to NORTH on a state taken from
     * field_176227_L. That state can carry FACING only because func_206840_a adds the property to
     * the StateContainer builder.
     */
    public MushrineBlock(Block.Properties properties) {
        super(properties);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
    }

    /**
     * The context and position are ignored, so the result depends only on the FACING value stored
     * in the state.
     */
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        switch(state.func_177229_b(FACING)) {
            case SOUTH:
                return SHAPE_S;
            case EAST:
                return SHAPE_E;
            case WEST:
                return SHAPE_W;
            case NORTH:
                return SHAPE_N;
        }
        // Any value that matches none of the four cases falls through to here, so SHAPE_N doubles
        // as the default.
        return SHAPE_N;
    }

    /**
     * The placed state is func_176223_P() with FACING set to
     * context.func_195992_f().func_176734_d(); every other property keeps its default.
     */
    public BlockState func_196258_a(BlockItemUseContext context) {
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }

    /**
     * Replaces FACING with rot.func_185831_a applied to the current FACING, leaving the rest of
     * the state unchanged.
     */
    public BlockState func_185499_a(BlockState state, Rotation rot) {
        return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }

    /**
     * Unlike func_185499_a, this does not set FACING directly: it passes mirrorIn.func_185800_a's
     * result for the current FACING to state.func_185907_a.
     */
    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }

    /**
     * The only place FACING is registered; without it, the with-calls on FACING elsewhere in the
     * class would target a property the state lacks.
     */
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(FACING);
    }

    /**
     * Compares the player's field_71093_bK against DimensionType constants and the registered
     * hyphae type. When worldIn.func_201670_d() is true, nothing happens beyond returning SUCCESS.
     */
    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        if(!worldIn.func_201670_d()) {
            // From the overworld the player goes to the hyphae dimension, and from there back
            // again. The two other vanilla types return PASS. Any other dimension does nothing but
            // still reports SUCCESS.
            if(player.field_71093_bK == DimensionType.field_223227_a_) {
                // registerOrGetDimension is called again on every activation, with a null data
                // argument and true as the last argument.
                teleportToDimension(
                        player,
                        DimensionManager.registerOrGetDimension(WorldSalad.HYPHAE_DIM_TYPE, DimensionInit.HYPHAE_DIM.get(), null, true),
                        pos);
            }
            else if(player.field_71093_bK == DimensionType.field_223229_c_ || player.field_71093_bK == DimensionType.field_223228_b_) return ActionResultType.PASS;
            else {
                // The == test matches only if registerOrGetDimension returns the same
                // DimensionType instance each call; otherwise this branch never teleports.
                if(player.field_71093_bK == DimensionManager.registerOrGetDimension(WorldSalad.HYPHAE_DIM_TYPE, DimensionInit.HYPHAE_DIM.get(), null, true)) {
                    teleportToDimension(
                            player,
                            DimensionType.field_223227_a_,
                            pos);
                }
            }
        }
        // Reached on every path except the early PASS, including when no teleport happened.
        return ActionResultType.SUCCESS;
    }

    /**
     * pos is the shrine's position in the source world; the same x, y and z become the search
     * start in the destination.
     */
    private void teleportToDimension(PlayerEntity player, DimensionType dimension, BlockPos pos) {
        player.changeDimension(dimension, new ITeleporter() {
            @Override
            public Entity placeEntity(Entity entity, ServerWorld currentWorld, ServerWorld destWorld, float yaw, Function<Boolean, Entity> repositionEntity) {
                // The entity returned by repositionEntity replaces the parameter, and every later
                // read uses that returned entity.
                entity = repositionEntity.apply(false);
                // dy is the offset from the shrine's y. Example: shrine at y 64, other blocks at 64
                // and 65, and the compared block at 66. The first loop stops at dy = 1, because 66
                // matches. The second loop leaves dy alone, because 64 does not match. The entity
                // then lands at 66, standing on 65.
                int dy = 0;
                // climb up until there is air, then drop back down onto the ground below it
                while(!entity.field_70170_p.func_180495_p(new BlockPos(pos.func_177958_n(), pos.func_177956_o() + dy, pos.func_177952_p())).func_177230_c().equals(Blocks.field_150350_a) && !entity.field_70170_p.func_180495_p(new BlockPos(pos.func_177958_n(), pos.func_177956_o() + dy + 1, pos.func_177952_p())).func_177230_c().equals(Blocks.field_150350_a)) dy++;
                while(entity.field_70170_p.func_180495_p(new BlockPos(pos.func_177958_n(), pos.func_177956_o() + dy - 1, pos.func_177952_p())).func_177230_c().equals(Blocks.field_150350_a)) dy--;
                // Materials at offset dy − 1 and dy are read after both loops, so they describe
                // the final landing column. Example: the loops stop at dy = 2 on a shrine at y 64,
                // so these are the blocks at y 65 and 66.
                Material material = entity.field_70170_p.func_180495_p(new BlockPos(pos.func_177958_n(), pos.func_177956_o() + dy - 1, pos.func_177952_p())).func_185904_a();
                Material materialup = entity.field_70170_p.func_180495_p(new BlockPos(pos.func_177958_n(), pos.func_177956_o() + dy, pos.func_177952_p())).func_185904_a();
                // The entity goes one block above offset dy, so it stands on the block at offset dy.
                // If the second loop lowered dy, that block is air and the entity drops one block
                // onto the block at dy - 1.
                entity.func_70634_a(pos.func_177958_n(), pos.func_177956_o() + dy + 1, pos.func_177952_p());
                // cover liquid at the landing spot with a small fungal dirt platform
                if(materialup.func_76224_d()) {
                    // When the block at offset dy passes func_76224_d, FUNGAL_DIRT's func_176223_P
                    // state goes to destWorld at four positions. Together they form a 2x2 square
                    // at that height covering x − 1 to x and z − 1 to z. For a shrine at x 10, z
                    // 20, that is x 9–10, z 19–20.
                    destWorld.func_175656_a(new BlockPos(pos.func_177958_n(), pos.func_177956_o() + dy, pos.func_177952_p()), BlockInit.FUNGAL_DIRT.get().func_176223_P());
                    destWorld.func_175656_a(new BlockPos(pos.func_177958_n(), pos.func_177956_o() + dy, pos.func_177952_p() - 1), BlockInit.FUNGAL_DIRT.get().func_176223_P());
                    destWorld.func_175656_a(new BlockPos(pos.func_177958_n() - 1, pos.func_177956_o() + dy, pos.func_177952_p() - 1), BlockInit.FUNGAL_DIRT.get().func_176223_P());
                    destWorld.func_175656_a(new BlockPos(pos.func_177958_n() - 1, pos.func_177956_o() + dy, pos.func_177952_p()), BlockInit.FUNGAL_DIRT.get().func_176223_P());
                }
                else if(material.func_76224_d()){
                    // Only checked when the dy block fails func_76224_d. The same 2x2 square is
                    // used one level lower, at offset dy − 1, so at most one square is placed.
                    destWorld.func_175656_a(new BlockPos(pos.func_177958_n(), pos.func_177956_o() + dy - 1, pos.func_177952_p()), BlockInit.FUNGAL_DIRT.get().func_176223_P());
                    destWorld.func_175656_a(new BlockPos(pos.func_177958_n(), pos.func_177956_o() + dy - 1, pos.func_177952_p() - 1), BlockInit.FUNGAL_DIRT.get().func_176223_P());
                    destWorld.func_175656_a(new BlockPos(pos.func_177958_n() - 1, pos.func_177956_o() + dy - 1, pos.func_177952_p() - 1), BlockInit.FUNGAL_DIRT.get().func_176223_P());
                    destWorld.func_175656_a(new BlockPos(pos.func_177958_n() - 1, pos.func_177956_o() + dy - 1, pos.func_177952_p()), BlockInit.FUNGAL_DIRT.get().func_176223_P());
                }
                // Returns the repositioned entity, already moved by func_70634_a, as the result of
                // the dimension change.
                return entity;
            }
        });
    }

}
