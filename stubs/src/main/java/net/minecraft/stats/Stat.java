// Plain stand-in for Minecraft's net.minecraft.stats.Stat, not Minecraft's code.
package net.minecraft.stats;

public class Stat<T> {
    private final T value;

    Stat(T value) {
        this.value = value;
    }
}
