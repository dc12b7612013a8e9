// Plain stand-in for Minecraft's net.minecraft.state.properties.BambooLeaves, not Minecraft's code.
package net.minecraft.state.properties;

/**
 * Names print in capitals here; Minecraft's toString gives lowercase.
 */
public enum BambooLeaves {
    NONE, SMALL, LARGE
}
