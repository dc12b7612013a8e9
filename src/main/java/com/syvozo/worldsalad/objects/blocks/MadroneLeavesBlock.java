/*
 * Leaves that track their distance to the nearest log through neighbouring madrone leaves, and
 * decay when no path is found. A neighbour change schedules a tick instead of updating at once.
 * That tick recomputes the distance from the six neighbours. The random tick then removes
 * non-persistent leaves left at 15. On the client they occasionally spawn particles.
 */
package com.syvozo.worldsalad.objects.blocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.EntityType;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.IProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.IShearable;

public class MadroneLeavesBlock extends Block implements IShearable {
	/**
	 * Steps from the nearest tagged block, capped at 15; the value 15 means none was found and
	 * marks the leaves for decay.
	 */
	public static final IntegerProperty MADRONEDISTANCE_1_15 = IntegerProperty.func_177719_a("madronedistance", 1, 15);
	/**
	 * Set true only by player placement in func_196258_a, which stops decay whatever the distance.
	 */
	public static final BooleanProperty PERSISTENT = BlockStateProperties.field_208515_s;

	public MadroneLeavesBlock(Block.Properties properties) {
		super(properties);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(MADRONEDISTANCE_1_15, 15).func_206870_a(PERSISTENT, false));
	}

	/**
	 * True only for the one state that decays, matching the check in the random tick.
	 */
	public boolean func_149653_t(BlockState state) {
		return state.func_177229_b(MADRONEDISTANCE_1_15) == 15 && !state.func_177229_b(PERSISTENT);
	}

	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		// Both properties must be registered here, or reading or setting them on a state fails.
		builder.func_206894_a(new IProperty[]{MADRONEDISTANCE_1_15, PERSISTENT});
	}

	/**
	 * Applies the recomputed distance that the neighbour update scheduled.
	 */
	public void func_225534_a_(BlockState state, ServerWorld worldIn, BlockPos pos, Random rand) {
		worldIn.func_180501_a(pos, updateDistance(state, worldIn, pos), 3);
	}

	public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
		return 1;
	}

	public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
		return true;
	}

	@OnlyIn(Dist.CLIENT)
	public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand) {
		if (worldIn.func_175727_C(pos.func_177984_a()) && rand.nextInt(15) == 1) {
			BlockPos blockpos = pos.func_177977_b();
			BlockState blockstate = worldIn.func_180495_p(blockpos);
			// Skips the particle only when the block below passes both checks.
			if (!blockstate.func_200132_m() || !blockstate.func_224755_d(worldIn, blockpos, Direction.UP)) {
				double x = pos.func_177958_n() + rand.nextFloat();
				double y = pos.func_177956_o() - 0.05D;
				double z = pos.func_177952_p() + rand.nextFloat();
				worldIn.func_195594_a(ParticleTypes.field_197618_k, x, y, z, 0.0D, 0.0D, 0.0D);
			}
		}

		// An independent 1-in-30 roll spawns a second particle type, whatever the neighbours are.
		if (rand.nextInt(30) == 1) {
			double x = pos.func_177958_n() + rand.nextFloat();
			double y = pos.func_177956_o() - 0.05D;
			double z = pos.func_177952_p() + rand.nextFloat();
			worldIn.func_195594_a(ParticleTypes.field_197622_o, x, y, z, 0.0D, 0.0D, 0.0D);
		}
	}

	public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
		// Neighbour distance plus one: a tagged log gives 1, madrone leaves at 4 give 5, anything
		// else gives 16.
		int distance = getDistance(facingState) + 1;
		// A tick is scheduled in every case except a log neighbour beside leaves already at 1; the
		// state is returned unchanged and only that tick rewrites it.
		if (distance != 1 || stateIn.func_177229_b(MADRONEDISTANCE_1_15) != distance) {
			worldIn.func_205220_G_().func_205360_a(currentPos, this, 1);
		}

		return stateIn;
	}

	// Recomputes the distance to the nearest log from the six neighbouring blocks.
	public static BlockState updateDistance(BlockState state, IWorld worldIn, BlockPos pos) {
		int distance = 15;
		// The pooled position serves all six lookups; the finally block releases it even when a
		// lookup throws, attaching any close failure to that error.
		BlockPos.PooledMutable pooledmutable = BlockPos.PooledMutable.func_185346_s();
		Throwable thrown = null;

		try {
			Direction[] directions = Direction.values();
			int count = directions.length;

			for (int index = 0; index < count; ++index) {
				Direction direction = directions[index];
				pooledmutable.func_189533_g(pos).func_189536_c(direction);
				// Example: neighbours at 3 and 6 plus air give min(15, 4, 7, 16) = 4; a neighbour
				// at 15 gives 16, clipped back to 15.
				distance = Math.min(distance, getDistance(worldIn.func_180495_p(pooledmutable)) + 1);
				// 1 is the lowest reachable value, so the remaining directions cannot improve it.
				if (distance == 1) {
					break;
				}
			}
		} catch (Throwable throwable) {
			thrown = throwable;
			throw throwable;
		} finally {
			if (pooledmutable != null) {
				if (thrown != null) {
					try {
						pooledmutable.close();
					} catch (Throwable closeError) {
						thrown.addSuppressed(closeError);
					}
				} else {
					pooledmutable.close();
				}
			}

		}

		return state.func_206870_a(MADRONEDISTANCE_1_15, distance);
	}

	public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
		// Same test as func_149653_t; drops are spawned before the position is cleared.
		if (!state.func_177229_b(PERSISTENT) && state.func_177229_b(MADRONEDISTANCE_1_15) == 15) {
			func_220075_c(state, worldIn, pos);
			worldIn.func_217377_a(pos, false);
		}

	}

	public static int getDistance(BlockState neighbor) {
		if (BlockTags.field_200031_h.func_199685_a_(neighbor.func_177230_c())) {
			return 0;
		} else {
			// Only madrone leaves pass a distance on; other leaves and all other blocks count as
			// 15 and end the chain.
			return neighbor.func_177230_c() instanceof MadroneLeavesBlock ? neighbor.func_177229_b(MADRONEDISTANCE_1_15) : 15;
		}
	}

	public BlockState func_196258_a(BlockItemUseContext context) {
		// Player-placed leaves are persistent, yet their distance is still computed so
		// neighbouring leaves read a correct value.
		return updateDistance(this.func_176223_P().func_206870_a(PERSISTENT, true), context.func_195991_k(), context.func_195995_a());
	}

	public boolean func_229869_c_(BlockState state, IBlockReader worldIn, BlockPos pos) {
		return false;
	}


	/**
	 * Restricts which entity types may spawn on this block.
	 */
	@Override
	public boolean func_220067_a(BlockState state, IBlockReader world, BlockPos pos, EntityType<?> type) {
		// Only two entity types pass; every other type is refused.
		return type == EntityType.field_200781_U || type == EntityType.field_200783_W;
	}
}
