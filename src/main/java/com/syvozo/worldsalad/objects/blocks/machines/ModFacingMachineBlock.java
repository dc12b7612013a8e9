/*
 * One block class serves several machines: the tile type comes in as a supplier, and every hook
 * looks up the tile at pos and acts only when it is a ModMachineTileEntity. Placement starts from
 * the default state with FACING taken from the placement context and then copies a named item's
 * name into the tile. Use on the server opens the tile as a container through NetworkHooks, and a
 * comparator reads the tile's inventory. When the block is replaced by a different block, the
 * inventory is spilled as item entities before the tile is removed.
 */
package com.syvozo.worldsalad.objects.blocks.machines;

import com.syvozo.worldsalad.tileentity.ModMachineTileEntity;
import com.syvozo.worldsalad.util.WorldSaladItemHandler;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * The plainest machine block, as the kiln, deep fryer, industrial grinder and spinning wheel are:
 * it faces the player who places it, opens its machine's GUI, drops the machine's inventory when
 * broken and gives a comparator how full it is.
 */
public class ModFacingMachineBlock extends ModMachineBlock {

    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
    /**
     * Read through get() each time a tile is made, not when the block is built.
     */
    private final Supplier<? extends TileEntityType<?>> tileEntityType;

    public ModFacingMachineBlock(Properties properties, Supplier<? extends TileEntityType<?>> tileEntityType) {
        super(properties);
        this.tileEntityType = tileEntityType;
        // Every state starts facing NORTH; placement sets the real direction.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        super.func_206840_a(builder);
        builder.func_206894_a(FACING);
    }

    @Nullable
    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // Builds on the default state, so subclass properties such as the kiln's LIT keep their
        // defaults at placement.
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        // True for every state, so the lookups at pos in the other methods normally find a tile.
        return true;
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        // Each call makes a new tile of the supplied type.
        return this.tileEntityType.get().func_200968_a();
    }

    @Override
    public void func_180633_a(World worldIn, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        super.func_180633_a(worldIn, pos, state, placer, stack);
        TileEntity tile = worldIn.func_175625_s(pos);
        // Only a named item passes its name on; other machines keep the translated default that
        // ModMachineTileEntity.getName builds.
        if (stack.func_82837_s() && tile instanceof ModMachineTileEntity) {
            ((ModMachineTileEntity) tile).setCustomName(stack.func_200301_q());
        }
    }

    @Override
    public boolean func_149740_M(BlockState state) {
        // Enables the comparator value computed below.
        return true;
    }

    @Override
    public int func_180641_l(BlockState blockState, World worldIn, BlockPos pos) {
        TileEntity tile = worldIn.func_175625_s(pos);
        // The signal follows the whole inventory, input, fuel and output slots alike; any other
        // kind of tile passes null in place of an inventory.
        return ItemHandlerHelper.calcRedstoneFromInventory(tile instanceof ModMachineTileEntity ? ((ModMachineTileEntity) tile).getInventory() : null);
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        TileEntity tile = worldIn.func_175625_s(pos);
        // Only the server opens the container, passing pos along so the client side can find the
        // same tile; both sides return SUCCESS, even with no machine tile present.
        if (!worldIn.field_72995_K && tile instanceof ModMachineTileEntity) {
            NetworkHooks.openGui((ServerPlayerEntity) player, (ModMachineTileEntity) tile, pos);
        }
        return ActionResultType.SUCCESS;
    }

    @Override
    public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
        // Only a change to another block drops the inventory and removes the tile; a new FACING or LIT
        // keeps them.
        if (state.func_177230_c() == newState.func_177230_c()) {
            return;
        }
        TileEntity tile = worldIn.func_175625_s(pos);
        // Each slot becomes its own item entity at the block's integer corner coordinates; the
        // cast expects the handler that ModMachineTileEntity builds.
        if (tile instanceof ModMachineTileEntity) {
            ((WorldSaladItemHandler) ((ModMachineTileEntity) tile).getInventory()).toNonNullList().forEach(item ->
                    worldIn.func_217376_c(new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), item)));
        }
        // The tile is removed only after its items are dropped, since the drop reads them from it.
        worldIn.func_175713_t(pos);
    }
}
