// Plain stand-in for Minecraft's net.minecraft.world.gen.feature.template.PlacementSettings, not Minecraft's code.
package net.minecraft.world.gen.feature.template;

import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;

public class PlacementSettings {
    private Rotation rotation = Rotation.NONE;
    private Mirror mirror = Mirror.NONE;

    public PlacementSettings func_186220_a(Rotation rotation) {
        this.rotation = rotation;
        return this;
    }

    /**
     * The mirror is only stored here; Minecraft's settings also hand it back.
     */
    public PlacementSettings func_186214_a(Mirror mirror) {
        this.mirror = mirror;
        return this;
    }

    public Rotation func_186215_c() {
        return rotation;
    }
}
