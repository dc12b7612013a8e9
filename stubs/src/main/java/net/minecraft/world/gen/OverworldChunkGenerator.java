// Plain stand-in for Minecraft's net.minecraft.world.gen.OverworldChunkGenerator, not Minecraft's code.
package net.minecraft.world.gen;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.provider.BiomeProvider;

/** The surface generator. Terrain is not rebuilt: its surface is the top of what the world holds. */
public class OverworldChunkGenerator extends ChunkGenerator<OverworldGenSettings> {

    public OverworldChunkGenerator(IWorld world, BiomeProvider provider, OverworldGenSettings settings) {
        super(world, provider, settings);
    }

    /** One above the highest block in the column that is not air, 0 for an empty column. */
    @Override
    public int func_222529_a(int x, int z, Heightmap.Type heightmapType) {
        // The heightmap type is ignored here, unlike Minecraft's generator, which tests each
        // column against the type it is given.
        for (int y = 255; y >= 0; y--) {
            if (field_222540_a.func_180495_p(new BlockPos(x, y, z)).func_177230_c() != Blocks.field_150350_a) {
                return y + 1;
            }
        }
        return 0;
    }
}
