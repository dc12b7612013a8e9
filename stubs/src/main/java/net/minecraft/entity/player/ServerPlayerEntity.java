// Plain stand-in for Minecraft's net.minecraft.entity.player.ServerPlayerEntity, not Minecraft's code.
package net.minecraft.entity.player;

import net.minecraft.world.World;

/** The server's player; the stand-in makes one from its world alone. */
public class ServerPlayerEntity extends PlayerEntity {
    private int currentWindowId;

    public ServerPlayerEntity(World world) {
        super(world);
    }

    public int func_71117_bO() {
        currentWindowId = currentWindowId % 100 + 1;
        return currentWindowId;
    }
}
