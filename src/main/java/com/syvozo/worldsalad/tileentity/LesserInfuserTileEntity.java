/*
 * Runs the shared recipe machine with six slots and LESSER_INFUSER_TYPE recipes: a finished recipe
 * takes one item from slot 4 and puts its one output in slot 5, the last slot. setWorking copies
 * the base class's working flag onto the block's LIT property every server tick.
 */
package com.syvozo.worldsalad.tileentity;

import com.syvozo.worldsalad.container.LesserInfuserContainer;
import com.syvozo.worldsalad.init.RecipeSerializerInit;
import com.syvozo.worldsalad.init.TileEntityInit;
import com.syvozo.worldsalad.objects.blocks.machines.LesserInfuserBlock;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;

/**
 * Infuses the item in slot 4, the one its recipe reads, into slot 5, and is LIT while it works.
 */
public class LesserInfuserTileEntity extends ModRecipeMachineTileEntity {

	public LesserInfuserTileEntity() {
		super(TileEntityInit.LESSER_INFUSER.get(), 6, "lesser_infuser", RecipeSerializerInit.LESSER_INFUSER_TYPE, 4);
	}

	@Override
	public Container createMenu(int windowID, PlayerInventory playerInv, PlayerEntity playerIn) {
		return new LesserInfuserContainer(windowID, playerInv, this);
	}

	@Override
	protected void setWorking(boolean working) {
		// Sets the state on every call, even when LIT already has this value.
		this.field_145850_b.func_175656_a(this.field_174879_c, this.func_195044_w().func_206870_a(LesserInfuserBlock.LIT, working));
	}
}
