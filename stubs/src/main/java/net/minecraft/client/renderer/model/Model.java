// Plain stand-in for Minecraft's net.minecraft.client.renderer.model.Model, not Minecraft's code.
package net.minecraft.client.renderer.model;

/** The base of the entity models; a model's parts are made for it. */
public abstract class Model {
}
