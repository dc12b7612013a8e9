// Plain stand-in for Minecraft's net.minecraft.entity.player.ServerPlayerEntity, not Minecraft's code.
package net.minecraft.entity.player;

import net.minecraft.world.World;

/** A player on the server side. */
public class ServerPlayerEntity extends PlayerEntity {
    public ServerPlayerEntity(World world) {
        super(world);
    }
}
