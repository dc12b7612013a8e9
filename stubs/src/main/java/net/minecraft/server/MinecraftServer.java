// Plain stand-in for Minecraft's net.minecraft.server.MinecraftServer, not Minecraft's code.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;

/** Hands out one world per dimension, all with the server's seed. */
public class MinecraftServer {
    final Map<DimensionType, ServerWorld> worlds = new HashMap<>();
    public final long seed;

    public MinecraftServer(long seed) {
        this.seed = seed;
    }

    public ServerWorld func_71218_a(DimensionType dimension) {
        return worlds.computeIfAbsent(dimension, d -> new ServerWorld(this, d));
    }
}
