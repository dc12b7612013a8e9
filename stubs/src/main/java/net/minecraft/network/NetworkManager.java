// Plain stand-in for Minecraft's net.minecraft.network.NetworkManager, not Minecraft's code.
package net.minecraft.network;

/** A connection; nothing travels between processes here. */
public class NetworkManager {
}
