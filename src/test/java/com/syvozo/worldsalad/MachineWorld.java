/*
 * Builds one world with one server player and drives machines the way a player would. place puts a
 * block item in the main hand and uses it on the top face of the block below POS, so the game's
 * own placement path creates the block and its tile entity. rightClick activates whatever block
 * stands at POS, and tick advances the world. Each instance owns its world and player, so tests
 * share no state.
 */
package com.syvozo.worldsalad;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/** A server world with a player in it, who places machines from the hand as in the game. */
final class MachineWorld {
	/**
	 * The placement aims at the top face of the block one below POS, so the new block lands
	 * exactly on POS.
	 */
	static final BlockPos POS = new BlockPos(0, 1, 0);
	final World world = new World(false);
	final ServerPlayerEntity player = new ServerPlayerEntity(world);

	/** Places the stack's block on top of the block below POS, the player looking along the yaw. */
	<T extends TileEntity> T place(ItemStack stack, float yaw) {
		// The yaw is set before the item is used, so the block placed can take its facing from
		// where the player looks.
		player.field_70177_z = yaw;
		player.func_184611_a(Hand.MAIN_HAND, stack);
		((BlockItem) stack.func_77973_b()).func_195939_a(new ItemUseContext(player, Hand.MAIN_HAND, new BlockRayTraceResult(new Vec3d(0.5, 1, 0.5), Direction.UP, POS.func_177977_b(), false)));
		// The cast is unchecked: a caller expecting the wrong tile-entity type gets a
		// ClassCastException at its own assignment, not here.
		@SuppressWarnings("unchecked")
		T tile = (T) world.func_175625_s(POS);
		return tile;
	}

	<T extends TileEntity> T place(Block block) {
		return place(new ItemStack(block), 0);
	}

	/** The player's right-click on the machine at POS. */
	void rightClick() {
		BlockState state = world.func_180495_p(POS);
		// No hit result is passed (null), so the activation can rely only on the state, world,
		// position, player and hand.
		state.func_177230_c().func_225533_a_(state, world, POS, player, Hand.MAIN_HAND, null);
	}

	/**
	 * Each pass is one full world tick, so tick(400) runs exactly 400 of them.
	 */
	void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			world.tick();
		}
	}

}
