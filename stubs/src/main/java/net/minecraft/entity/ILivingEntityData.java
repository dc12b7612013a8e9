// Plain stand-in for Minecraft's net.minecraft.entity.ILivingEntityData, not Minecraft's code.
package net.minecraft.entity;

public interface ILivingEntityData {
}
