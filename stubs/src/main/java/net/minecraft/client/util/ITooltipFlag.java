// Plain stand-in for Minecraft's net.minecraft.client.util.ITooltipFlag, not Minecraft's code.
package net.minecraft.client.util;

/**
 * No isAdvanced here, unlike Minecraft's.
 */
public interface ITooltipFlag {
}
