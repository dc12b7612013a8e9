// Plain stand-in for Minecraft's net.minecraft.client.renderer.IRenderTypeBuffer, not Minecraft's code.
package net.minecraft.client.renderer;

public interface IRenderTypeBuffer {
}
