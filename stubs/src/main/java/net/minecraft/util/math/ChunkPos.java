// Plain stand-in for Minecraft's net.minecraft.util.math.ChunkPos, not Minecraft's code.
package net.minecraft.util.math;

public class ChunkPos {
    public final int field_77276_a;
    public final int field_77275_b;

    public ChunkPos(int x, int z) {
        this.field_77276_a = x;
        this.field_77275_b = z;
    }
}
