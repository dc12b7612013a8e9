// Plain stand-in for Forge's net.minecraftforge.common.IShearable, not Forge's code.
package net.minecraftforge.common;

/** Something shears can cut. */
public interface IShearable {
}
