// Plain stand-in for Minecraft's net.minecraft.network.datasync.DataParameter, not Minecraft's code.
package net.minecraft.network.datasync;

/** A key of an entity's synced data; each key is its own identity. */
public class DataParameter<T> {
    private final IDataSerializer<T> serializer;

    public DataParameter(IDataSerializer<T> serializer) {
        this.serializer = serializer;
    }
}
