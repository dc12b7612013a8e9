// Plain stand-in for Minecraft's net.minecraft.client.renderer.Vector3f, not Minecraft's code.
package net.minecraft.client.renderer;

/** An axis; turning about it gives a rotation that draws nothing here. */
public class Vector3f {
    public static final Vector3f field_229181_d_ = new Vector3f();

    /**
     * The angle is ignored here.
     */
    public Quaternion func_229187_a_(float degrees) {
        return new Quaternion();
    }
}
