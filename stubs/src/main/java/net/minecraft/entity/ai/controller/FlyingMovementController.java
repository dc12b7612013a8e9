// Plain stand-in for Minecraft's net.minecraft.entity.ai.controller.FlyingMovementController, not Minecraft's code.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;

public class FlyingMovementController extends MovementController {
    public FlyingMovementController(MobEntity mob, int maxRotation, boolean noGravity) {
        // Both extra arguments are ignored, though Minecraft uses them when moving.
        super(mob);
    }
}
