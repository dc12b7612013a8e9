// Plain stand-in for Minecraft's net.minecraft.entity.MoverType, not Minecraft's code.
package net.minecraft.entity;

public enum MoverType {
    /**
     * Minecraft also has PLAYER, PISTON, SHULKER_BOX and SHULKER.
     */
    SELF
}
