// Plain stand-in for Minecraft's net.minecraft.world.gen.ChunkGenerator, not Minecraft's code.
package net.minecraft.world.gen;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.gen.feature.structure.Structure;

/** Generates a world's chunks from its seed; its surface is the top of what the world holds. */
public class ChunkGenerator<C extends GenerationSettings> {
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

    public boolean func_202094_a(Biome biome, Structure<?> structure) {
        return biome.func_201858_a(structure);
    }

    /** One above the highest block in the column that is not air, 0 for an empty column. */
    public int func_222529_a(int x, int z, Heightmap.Type heightmapType) {
        for (int y = 255; y >= 0; y--) {
            if (field_222540_a.func_180495_p(new BlockPos(x, y, z)).func_177230_c() != Blocks.field_150350_a) {
                return y + 1;
            }
        }
        return 0;
    }
}
