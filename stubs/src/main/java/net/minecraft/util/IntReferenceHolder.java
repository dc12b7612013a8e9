// Plain stand-in for Minecraft's net.minecraft.util.IntReferenceHolder, not Minecraft's code.
package net.minecraft.util;

/** An int a container keeps in step between server and client. */
public abstract class IntReferenceHolder {
    public abstract int func_221495_b();

    public abstract void func_221494_a(int value);
}
