// Plain stand-in for Minecraft's net.minecraft.network.datasync.IDataSerializer, not Minecraft's code.
package net.minecraft.network.datasync;

public interface IDataSerializer<T> {
}
