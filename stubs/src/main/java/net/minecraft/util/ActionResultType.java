// Plain stand-in for Minecraft's net.minecraft.util.ActionResultType, not Minecraft's code.
package net.minecraft.util;

public enum ActionResultType {
    SUCCESS, CONSUME, PASS, FAIL
}
