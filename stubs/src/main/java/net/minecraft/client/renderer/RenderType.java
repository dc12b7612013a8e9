// Plain stand-in for Minecraft's net.minecraft.client.renderer.RenderType, not Minecraft's code.
package net.minecraft.client.renderer;

/** A layer blocks and fluids are drawn in, known by its name. */
public class RenderType {
    private static final RenderType CUTOUT = new RenderType("cutout");
    private static final RenderType TRANSLUCENT = new RenderType("translucent");
    private final String name;

    private RenderType(String name) {
        this.name = name;
    }

    public static RenderType func_228643_e_() {
        return CUTOUT;
    }

    public static RenderType func_228645_f_() {
        return TRANSLUCENT;
    }

    @Override
    public String toString() {
        return name;
    }
}
