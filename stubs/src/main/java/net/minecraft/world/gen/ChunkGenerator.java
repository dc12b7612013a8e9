// Plain stand-in for Minecraft's net.minecraft.world.gen.ChunkGenerator, not Minecraft's code.
package net.minecraft.world.gen;

import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.gen.feature.structure.Structure;

/** Generates a world's chunks from its seed over its biome provider. */
public abstract class ChunkGenerator<C extends GenerationSettings> {
    protected final IWorld field_222540_a;
    protected final long field_222541_b;
    protected final BiomeProvider field_222542_c;
    protected final C field_222543_d;

    public ChunkGenerator(IWorld worldIn, BiomeProvider biomeProviderIn, C generationSettingsIn) {
        this.field_222540_a = worldIn;
        this.field_222541_b = worldIn.func_72905_C();
        this.field_222542_c = biomeProviderIn;
        this.field_222543_d = generationSettingsIn;
    }

    public long func_202089_c() {
        return field_222541_b;
    }

    public BiomeProvider func_202090_b() {
        return field_222542_c;
    }

    public boolean func_202094_a(Biome biome, Structure<?> structure) {
        return biome.func_201858_a(structure);
    }

    public abstract int func_222529_a(int x, int z, Heightmap.Type heightmapType);
}
