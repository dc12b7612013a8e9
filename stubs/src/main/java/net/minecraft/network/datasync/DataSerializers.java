// Plain stand-in for Minecraft's net.minecraft.network.datasync.DataSerializers, not Minecraft's code.
package net.minecraft.network.datasync;

public class DataSerializers {
    /**
     * Unlike Minecraft's serializers, these write, read and copy nothing.
     */
    public static final IDataSerializer<Byte> field_187191_a = new IDataSerializer<Byte>() { };
    public static final IDataSerializer<Integer> field_187192_b = new IDataSerializer<Integer>() { };
    public static final IDataSerializer<Boolean> field_187198_h = new IDataSerializer<Boolean>() { };
}
