// Plain stand-in for Minecraft's net.minecraft.world.dimension.DimensionType, not Minecraft's code.
package net.minecraft.world.dimension;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraftforge.common.ModDimension;

/** A dimension by name, registered in the dimension type registry; a mod's one makes its Dimension. */
public class DimensionType {
    public static final DimensionType field_223227_a_ = register(new ResourceLocation("overworld"), null);
    public static final DimensionType field_223228_b_ = register(new ResourceLocation("the_nether"), null);
    public static final DimensionType field_223229_c_ = register(new ResourceLocation("the_end"), null);

    private final ModDimension modType;

    private DimensionType(@Nullable ModDimension modType) {
        this.modType = modType;
    }

    public static DimensionType register(ResourceLocation name, @Nullable ModDimension modType) {
        return Registry.func_218322_a(Registry.field_212622_k, name, new DimensionType(modType));
    }

    @Nullable
    public static DimensionType func_193417_a(ResourceLocation key) {
        return Registry.field_212622_k.func_218349_b(key).orElse(null);
    }

    @Nullable
    public ModDimension getModType() {
        return modType;
    }

    /** The mod's Dimension for a world of this type; none for the vanilla types. */
    @Nullable
    public Dimension func_218270_a(World world) {
        // The vanilla types give null in this stub, where Minecraft's DimensionType builds the
        // overworld, nether or end dimension through its own factory.
        return modType == null ? null : modType.getFactory().apply(world, this);
    }
}
