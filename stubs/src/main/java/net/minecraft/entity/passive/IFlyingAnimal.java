// Plain stand-in for Minecraft's net.minecraft.entity.passive.IFlyingAnimal, not Minecraft's code.
package net.minecraft.entity.passive;

public interface IFlyingAnimal {
}
