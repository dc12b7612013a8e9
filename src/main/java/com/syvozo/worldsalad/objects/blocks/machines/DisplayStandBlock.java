/*
 * Gives the stand a DisplayStandTileEntity, opens that tile's screen on the server for a player
 * who uses the block, and spills the tile's items into the world when the stand is replaced by a
 * different block.
 */
package com.syvozo.worldsalad.objects.blocks.machines;

import com.syvozo.worldsalad.init.TileEntityInit;
import com.syvozo.worldsalad.tileentity.DisplayStandTileEntity;

import net.minecraft.block.BlockState;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * A display stand: its tile entity holds one item, which the stand's screen puts in and takes out
 * and which drops when the stand is broken.
 */
public class DisplayStandBlock extends ModMachineBlock {

    public DisplayStandBlock(Properties properties) {
        super(properties);
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return TileEntityInit.DISPLAY_STAND.get().func_200968_a();
    }

    /**
     * Opens the screen only when field_72995_K is false and the tile is a DisplayStandTileEntity.
     * In that case the player is cast to ServerPlayerEntity, and pos is passed along with the
     * tile. SUCCESS is returned on both sides, even when nothing opened.
     */
    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        TileEntity tile = worldIn.func_175625_s(pos);
        if (!worldIn.field_72995_K && tile instanceof DisplayStandTileEntity) {
            NetworkHooks.openGui((ServerPlayerEntity) player, (DisplayStandTileEntity) tile, pos);
        }
        return ActionResultType.SUCCESS;
    }

    /**
     * Drops items only when the block itself changes, not on a state change of the same block.
     * Each stack from func_190576_q spawns at the block's integer corner coordinates, and the tile
     * is read before the super call.
     */
    @Override
    public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
        TileEntity tile = worldIn.func_175625_s(pos);
        if (tile instanceof DisplayStandTileEntity && state.func_177230_c() != newState.func_177230_c()) {
            ((DisplayStandTileEntity) tile).func_190576_q().forEach(item ->
                    worldIn.func_217376_c(new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), item)));
        }
        super.func_196243_a(state, worldIn, pos, newState, isMoving);
    }
}
