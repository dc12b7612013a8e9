// Plain stand-in for Minecraft's net.minecraft.util.SharedSeedRandom, not Minecraft's code.
package net.minecraft.util;

import java.util.Random;

/** A Random reseeded from a world seed, a chunk or cell and a salt. */
public class SharedSeedRandom extends Random {
    public long func_202427_a(long baseSeed, int x, int z, int salt) {
        // Minecraft mixes these inputs by another formula, so seeds differ from the game's.
        long seed = ((baseSeed * 31L + x) * 31L + z) * 31L + salt;
        this.setSeed(seed);
        return seed;
    }
}
