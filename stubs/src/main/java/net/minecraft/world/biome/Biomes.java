// Plain stand-in for Minecraft's net.minecraft.world.biome.Biomes, not Minecraft's code.
package net.minecraft.world.biome;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla biomes the mod names, and plains as an overworld one. */
public class Biomes {
    public static final Biome field_76772_c = register("plains");
    public static final Biome field_76778_j = register("nether");
    public static final Biome field_201936_P = register("the_end");
    public static final Biome field_201937_Q = register("small_end_islands");
    public static final Biome field_201938_R = register("end_midlands");
    public static final Biome field_201939_S = register("end_highlands");
    public static final Biome field_185440_P = register("the_void");

    private static Biome register(String name) {
        // Every biome here gets the same builder values, unlike Minecraft, where each vanilla
        // biome has its own class and settings.
        Biome biome = new Biome(new Biome.Builder().func_222351_a(SurfaceBuilder.field_215396_G, SurfaceBuilder.field_215425_v).func_205415_a(Biome.RainType.NONE)
                .func_205419_a(Biome.Category.NONE).func_205421_a(0.1F).func_205420_b(0.2F).func_205414_c(0.5F).func_205417_d(0.5F).func_205412_a(4159204)
                .func_205413_b(329011)) {
        };
        biome.setRegistryName(new ResourceLocation(name));
        ForgeRegistries.BIOMES.register(biome);
        return biome;
    }
}
