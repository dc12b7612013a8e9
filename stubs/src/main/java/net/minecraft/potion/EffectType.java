// Plain stand-in for Minecraft's net.minecraft.potion.EffectType, not Minecraft's code.
package net.minecraft.potion;

public enum EffectType {
    BENEFICIAL, HARMFUL, NEUTRAL
}
