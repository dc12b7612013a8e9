// Plain stand-in for Minecraft's net.minecraft.stats.StatType, not Minecraft's code.
package net.minecraft.stats;

public class StatType<T> {
    /**
     * Makes a new Stat each call; Minecraft caches one per value.
     */
    public Stat<T> func_199076_b(T value) {
        return new Stat<>(value);
    }
}
