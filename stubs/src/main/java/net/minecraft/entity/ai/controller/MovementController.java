// Plain stand-in for Minecraft's net.minecraft.entity.ai.controller.MovementController, not Minecraft's code.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;

/** Moves a mob toward where its AI wants it; movement is not rebuilt. */
public class MovementController {
    protected final MobEntity mob;

    public MovementController(MobEntity mob) {
        this.mob = mob;
    }
}
