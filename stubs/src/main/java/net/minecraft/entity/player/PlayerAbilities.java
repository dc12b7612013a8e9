// Plain stand-in for Minecraft's net.minecraft.entity.player.PlayerAbilities, not Minecraft's code.
package net.minecraft.entity.player;

public class PlayerAbilities {
    /**
     * Minecraft's also holds flying, invulnerability and speed settings.
     */
    public boolean field_75098_d;
}
