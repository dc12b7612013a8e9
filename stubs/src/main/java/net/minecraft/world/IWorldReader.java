// Plain stand-in for Minecraft's net.minecraft.world.IWorldReader, not Minecraft's code.
package net.minecraft.world;

public interface IWorldReader extends IBlockReader {
}
