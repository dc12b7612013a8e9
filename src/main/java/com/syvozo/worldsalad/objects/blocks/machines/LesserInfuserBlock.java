/*
 * Defines a machine block backed by a LesserInfuserTileEntity, whose item inventory is opened as a
 * GUI on the server when the block is used. The LIT flag, false after construction and placement,
 * decides whether func_149750_m returns the superclass value and whether rising particles appear.
 * On placement, a named item stack passes its name to the tile entity. The redstone reading comes
 * from the tile's inventory, and that inventory is dropped as item entities when a different block
 * replaces this one.
 */
package com.syvozo.worldsalad.objects.blocks.machines;

import com.syvozo.worldsalad.init.TileEntityInit;
import com.syvozo.worldsalad.tileentity.LesserInfuserTileEntity;
import com.syvozo.worldsalad.util.WorldSaladItemHandler;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.items.ItemHandlerHelper;

@SuppressWarnings("deprecation")
public class LesserInfuserBlock extends ModMachineBlock {

	public static final BooleanProperty LIT = BooleanProperty.func_177716_a("lit");
	
	public LesserInfuserBlock(Properties properties) {
		super(properties);
		// The default state fixes LIT to false, so states made without a placement context start
		// unlit.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(LIT, false));
	}
	
	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		return func_176223_P().func_206870_a(LIT, false);
	}
	
	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		super.func_206840_a(builder);
		builder.func_206894_a(LIT);
	}
	
	@Override
	public boolean hasTileEntity(BlockState state) {
		return true;
	}
	
	@Override
	public int func_149750_m(BlockState state) {
		// Unlit infusers report 0; lit ones defer to the superclass value.
		return state.func_177229_b(LIT) ? super.func_149750_m(state) : 0;
	}
	
	@Override
	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		return TileEntityInit.LESSER_INFUSER.get().func_200968_a();
	}
	
	@Override
    public void func_180633_a(World worldIn, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
       super.func_180633_a(worldIn, pos, state, placer, stack);
       // Only stacks with a custom name copy it, via func_200301_q, onto the tile entity; the
       // instanceof check skips any other tile found at pos.
       if (stack.func_82837_s()) {
    	  TileEntity tile = worldIn.func_175625_s(pos);
          if (tile instanceof LesserInfuserTileEntity) {
             ((LesserInfuserTileEntity)tile).setCustomName(stack.func_200301_q());
          }
       }
    }
	
	@Override
	public boolean func_149740_M(BlockState state) {
		return true;
	}
	
	@Override
	public int func_180641_l(BlockState blockState, World worldIn, BlockPos pos) {
		// Passes null to ItemHandlerHelper.calcRedstoneFromInventory when the tile at pos is
		// missing or of another type; the tile is looked up twice.
		return ItemHandlerHelper.calcRedstoneFromInventory(worldIn.func_175625_s(pos) instanceof LesserInfuserTileEntity ? ((LesserInfuserTileEntity) worldIn.func_175625_s(pos)).getInventory() : null);
	}
	
	@Override
	public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
		// The GUI opens only where field_72995_K is false; that side without a matching tile, and
		// the other side, still return SUCCESS.
		if (worldIn != null && !worldIn.field_72995_K) {
			TileEntity tile = worldIn.func_175625_s(pos);
			if (tile instanceof LesserInfuserTileEntity) {
				// The cast relies on the tile implementing INamedContainerProvider; pos is sent
				// with the request so the receiving side can find the same tile entity.
				NetworkHooks.openGui((ServerPlayerEntity) player, (INamedContainerProvider) tile, pos);
				return ActionResultType.SUCCESS;
			}
		}
		return ActionResultType.SUCCESS;
	}
	
	@Override
	public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
		TileEntity tile = worldIn.func_175625_s(pos);
	    // Every stack the handler lists is dropped only when the block itself changes, so toggling
	    // LIT keeps the inventory in place.
	    if (tile instanceof LesserInfuserTileEntity && state.func_177230_c() != newState.func_177230_c()) {
	    	LesserInfuserTileEntity infuser = (LesserInfuserTileEntity) tile;
	        ((WorldSaladItemHandler) infuser.getInventory()).toNonNullList().forEach(item -> {
				ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), item);
				worldIn.func_217376_c(itemEntity);
			});
	    }
	    if (state.hasTileEntity() && state.func_177230_c() != newState.func_177230_c()) {
			worldIn.func_175713_t(pos);
		}
	}
	
	@Override
	public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand) {
		if (stateIn.func_177229_b(LIT)) {
			for(int i = 0; i < 5; ++i) {
				// Five particles per call start on the block's centre column at a random height
				// from 1.0 up to 2.0 above its base, with upward velocity 0.05.
				worldIn.func_195594_a(ParticleTypes.field_218420_D, pos.func_177958_n() + 0.5D, (double)pos.func_177956_o() + rand.nextFloat() + 1.0D, pos.func_177952_p() + 0.5D, 0.0D, 0.05F, 0.0D);
			}
		}

		super.func_180655_c(stateIn, worldIn, pos, rand);
	}
	
}
