// Plain stand-in for Minecraft's net.minecraft.tileentity.ITickableTileEntity, not Minecraft's code.
package net.minecraft.tileentity;

public interface ITickableTileEntity {
    void func_73660_a();
}
