// Plain stand-in for Minecraft's net.minecraft.inventory.IClearable, not Minecraft's code.
package net.minecraft.inventory;

public interface IClearable {
    void func_174888_l();
}
