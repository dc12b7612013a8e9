// Plain stand-in for Minecraft's net.minecraft.client.renderer.Quaternion, not Minecraft's code.
package net.minecraft.client.renderer;

public class Quaternion {
}
