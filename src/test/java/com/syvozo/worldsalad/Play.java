/*
 * Acts on blocks in a test world the way a player would: gives a new player a stack to hold,
 * builds a hit on a block face, uses the held item through that hit, moves an entity into a block,
 * and writes or reads a block by its default state. Tests chain them: holding makes the actor, use
 * wraps hit in an ItemUseContext, and set and block place and read. Nothing here keeps state;
 * every call acts only on the world or player passed in.
 */
package com.syvozo.worldsalad;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/** What a player does to blocks in the tests: hold, use on a face, walk. */
final class Play {
	/**
	 * Private, so the class is never built; every member is static.
	 */
	private Play() {
	}

	static PlayerEntity holding(World world, ItemStack stack) {
		PlayerEntity player = new PlayerEntity(world);
		player.func_184611_a(Hand.MAIN_HAND, stack);
		return player;
	}

	/**
	 * Aims at the block's centre whatever the face, so only the face argument says which side is
	 * used; the final false is passed as given.
	 */
	static BlockRayTraceResult hit(BlockPos pos, Direction face) {
		return new BlockRayTraceResult(new Vec3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5), face, pos, false);
	}

	/** The player uses what it holds on the face of the block at pos. */
	static ActionResultType use(PlayerEntity player, BlockPos pos, Direction face) {
		// Calls the held item's own use method, not the block's click method, so a test that wants
		// the block's reaction calls the block directly.
		Item item = player.func_184586_b(Hand.MAIN_HAND).func_77973_b();
		return item.func_195939_a(new ItemUseContext(player, Hand.MAIN_HAND, hit(pos, face)));
	}

	/** Puts the entity on the middle of the block at pos and has it step a little. */
	static void stepInto(Entity entity, BlockPos pos) {
		// Starts 0.1 short of the centre on z at the block's bottom y; the step of 0.1 ends
		// exactly at the centre, z + 0.5.
		entity.func_70107_b(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.4);
		entity.func_213315_a(MoverType.SELF, new Vec3d(0, 0, 0.1));
	}

	static void set(World world, BlockPos pos, Block block) {
		// Always the default state, so a test that needs a property set builds the state itself.
		world.func_175656_a(pos, block.func_176223_P());
	}

	static Block block(World world, BlockPos pos) {
		return world.func_180495_p(pos).func_177230_c();
	}
}
