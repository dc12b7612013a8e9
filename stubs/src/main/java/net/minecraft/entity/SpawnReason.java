// Plain stand-in for Minecraft's net.minecraft.entity.SpawnReason, not Minecraft's code.
package net.minecraft.entity;

public enum SpawnReason {
    /**
     * Minecraft has many more reasons, such as SPAWNER and BREEDING.
     */
    NATURAL, SPAWN_EGG
}
