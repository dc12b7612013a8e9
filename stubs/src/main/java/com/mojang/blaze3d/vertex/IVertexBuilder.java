// Plain stand-in for Minecraft's com.mojang.blaze3d.vertex.IVertexBuilder, not Minecraft's code.
package com.mojang.blaze3d.vertex;

/**
 * Declares no methods here, unlike the game's interface, which feeds vertices to the renderer.
 */
public interface IVertexBuilder {
}
