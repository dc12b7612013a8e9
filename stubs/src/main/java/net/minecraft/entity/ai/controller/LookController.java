// Plain stand-in for Minecraft's net.minecraft.entity.ai.controller.LookController, not Minecraft's code.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;

/** Turns a mob's head toward what it looks at; turning is not rebuilt. */
public class LookController {
    protected final MobEntity mob;

    public LookController(MobEntity mob) {
        this.mob = mob;
    }

    /**
     * Records nothing, whereas Minecraft stores the entity's eye position as where to look.
     */
    public void func_75651_a(Entity entity, float deltaYaw, float deltaPitch) {
    }

    public void func_75649_a() {
    }
}
