// Plain stand-in for Forge's net.minecraftforge.common.IPlantable, not Forge's code.
package net.minecraftforge.common;

/** A plant that a soil's canSustainPlant is asked about. */
public interface IPlantable {
}
