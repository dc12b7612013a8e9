// Plain stand-in for Forge's net.minecraftforge.common.DimensionManager, not Forge's code.
package net.minecraftforge.common;

import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.dimension.DimensionType;

/** Registers mod dimensions as dimension types, each name once. */
public class DimensionManager {
    public static DimensionType registerDimension(ResourceLocation name, ModDimension type, PacketBuffer data, boolean hasSkyLight) {
        if (DimensionType.func_193417_a(name) != null) {
            throw new IllegalArgumentException("Dimension " + name + " is already registered");
        }
        // The data buffer and hasSkyLight are dropped here, unlike Forge, which keeps them with
        // the type.
        return DimensionType.register(name, type);
    }

    public static DimensionType registerOrGetDimension(ResourceLocation name, ModDimension type, PacketBuffer data, boolean hasSkyLight) {
        DimensionType existing = DimensionType.func_193417_a(name);
        return existing != null ? existing : registerDimension(name, type, data, hasSkyLight);
    }
}
