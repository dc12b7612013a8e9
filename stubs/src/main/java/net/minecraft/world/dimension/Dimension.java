// Plain stand-in for Minecraft's net.minecraft.world.dimension.Dimension, not Minecraft's code.
package net.minecraft.world.dimension;

import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;

public abstract class Dimension {
    protected final World field_76579_a;
    private final DimensionType type;

    public Dimension(World world, DimensionType type, float lightLevel) {
        this.field_76579_a = world;
        this.type = type;
    }

    public DimensionType func_186058_p() {
        return type;
    }

    public abstract ChunkGenerator<?> func_186060_c();
}
