// Plain stand-in for Minecraft's net.minecraft.world.Difficulty, not Minecraft's code.
package net.minecraft.world;

public enum Difficulty {
    PEACEFUL, EASY, NORMAL, HARD;
}
