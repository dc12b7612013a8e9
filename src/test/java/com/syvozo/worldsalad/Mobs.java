/*
 * Helpers that set up mobs and players in a World for the monster tests and read back what
 * happened. spawn seeds each mob's Random with LOOKS_AT_ONCE, so its target goals act on the first
 * tick. hitBy combines player and spawn for one tick of contact. drops and drop build maps from
 * item name to count that compare directly with assertEquals.
 */
package com.syvozo.worldsalad;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.Difficulty;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;

/** Mobs made from their entity types in a stand-in world, and what they drop there. */
final class Mobs {
	private Mobs() {
	}

	/**
	 * A seed for which a Random, after the 1-in-1000 roll for the ambient sound, comes up 0 on its
	 * next seven rolls of 1 in 10: so seeded, a mob's target goals (seven at most) each look on its
	 * first tick, as in the game when their rolls come up.
	 */
	static final long LOOKS_AT_ONCE = seedToLook(0, 7);

	/** A seed for which, after the ambient sound's roll, the first misses rolls of 1 in 10 miss and the next looks come up 0. */
	static long seedToLook(int misses, int looks) {
		// Tries seeds from 0 upward and returns the first that fits; if none ever fits, the loop
		// does not end.
		for (long seed = 0;; seed++) {
			Random random = new Random(seed);
			random.nextInt(1000);
			int i = 0;
			// Roll i must be nonzero while i < misses and zero from then on. With misses 0 and
			// looks 7 that means seven zeros in a row, about one seed in ten million.
			while (i < misses + looks && (random.nextInt(10) == 0) == (i >= misses)) {
				i++;
			}
			if (i == misses + looks) {
				return seed;
			}
		}
	}

	/** A mob of the type at the place, its Random seeded with LOOKS_AT_ONCE. */
	static <T extends Entity> T spawn(World world, EntityType<T> type, double x, double y, double z) {
		T entity = type.func_200721_a(world);
		// The seed is set after the entity is built, so rolls made during construction do not
		// shift the pattern.
		entity.func_70681_au().setSeed(LOOKS_AT_ONCE);
		entity.func_70107_b(x, y, z);
		world.func_217376_c(entity);
		return entity;
	}

	/** A boss's bar, which it keeps private: the game shows it only to the players tracking the boss. */
	static ServerBossInfo bossBar(Entity boss) throws ReflectiveOperationException {
		// getDeclaredField searches only the boss's own runtime class, not its superclasses.
		Field field = boss.getClass().getDeclaredField("bossInfo");
		field.setAccessible(true);
		return (ServerBossInfo) field.get(boss);
	}

	/** A player at the given place holding the stack, not in the world: only the mobs tick. */
	static ServerPlayerEntity player(World world, double x, double y, double z, ItemStack held) {
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		player.func_70107_b(x, y, z);
		player.func_184611_a(Hand.MAIN_HAND, held);
		return player;
	}

	/** How many of each item lie dropped in the world, by item name. */
	static Map<String, Integer> drops(World world) {
		Map<String, Integer> drops = new TreeMap<>();
		for (Entity e : world.getEntities()) {
			if (e instanceof ItemEntity) {
				ItemStack stack = ((ItemEntity) e).func_92059_d();
				// merge sums counts, so two dropped stacks of the same item show as one total.
				drops.merge(stack.func_77973_b().toString(), stack.func_190916_E(), Integer::sum);
			}
		}
		return drops;
	}

	static Map<String, Integer> drop(Item item, int count) {
		Map<String, Integer> drop = new TreeMap<>();
		drop.put(item.toString(), count);
		return drop;
	}

	/** A seed for which a Random, after the given Gaussian draws, gives the roll from nextInt(bound). */
	static long seedFor(int roll, int bound, int gaussians) {
		// The Gaussian draws are made first because they consume the same sequence the nextInt
		// roll reads from.
		for (long seed = 0;; seed++) {
			Random random = new Random(seed);
			for (int i = 0; i < gaussians; i++) {
				random.nextGaussian();
			}
			if (random.nextInt(bound) == roll) {
				return seed;
			}
		}
	}

	/** A player in a world at the difficulty, after one tick beside a mob of the type that hunts it. */
	static PlayerEntity hitBy(EntityType<?> type, Difficulty difficulty) {
		World world = new World(false);
		world.setDifficulty(difficulty);
		PlayerEntity player = player(world, 1, 10, 0, ItemStack.field_190927_a);
		// Unlike a bare player(), this player is added to the world, so the mob can find it and
		// hit it.
		world.func_217376_c(player);
		spawn(world, type, 0, 10, 0);
		world.tick();
		return player;
	}
}
