// Plain stand-in for Minecraft's net.minecraft.util.SoundCategory, not Minecraft's code.
package net.minecraft.util;

public enum SoundCategory {
    BLOCKS, NEUTRAL, PLAYERS
}
