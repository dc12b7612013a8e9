/*
 * Decides which chunks start a wraith mush room, and creates that start. Chunks are grouped into
 * 45-by-45 regions, and the region's coordinates plus a fixed seed modifier seed the shared
 * random, which picks one chunk inside the region. A chunk passes only if it is that picked chunk
 * and the generator allows this structure in its biome. The Start then draws a rotation, reads the
 * surface height inside the chunk and hands both to WraithMushRoomPieces.start.
 */
package com.syvozo.worldsalad.world.feature.structures;

import com.mojang.datafixers.Dynamic;

import java.util.Random;
import java.util.function.Function;

import net.minecraft.util.Rotation;
import net.minecraft.util.SharedSeedRandom;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeManager;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.feature.structure.StructureStart;
import net.minecraft.world.gen.feature.template.TemplateManager;

public class WraithMushRoomStructure extends Structure<NoFeatureConfig> {

    public WraithMushRoomStructure(Function<Dynamic<?>, ? extends NoFeatureConfig> configFactoryIn) {
        super(configFactoryIn);
    }

    public boolean func_225558_a_(BiomeManager biomeManagerIn, ChunkGenerator<?> generatorIn, Random randIn, int chunkX, int chunkZ, Biome biomeIn) {
        ChunkPos pos = func_211744_a(generatorIn, randIn, chunkX, chunkZ, 0, 0);
        if (chunkX == pos.field_77276_a && chunkZ == pos.field_77275_b && generatorIn.func_202094_a(biomeIn, this)) {

            return true;
        }

        return false;
    }

    @Override
    public Structure.IStartFactory func_214557_a() {
        return Start::new;
    }

    @Override
    public String func_143025_a() {
        return "worldsalad:wraith_mush_room";
    }

    /**
     * Splits chunk coordinates into 45-chunk regions and seeds the random from the region, so
     * every chunk in a region gets the same pick. The adjustment for negative coordinates makes
     * the division round down: x=-1 becomes -45, giving region -1 instead of 0. The pick adds 0 to
     * 39 to the region's first chunk, so x=50 gives region 1 and a chunk from 45 to 84, and picks
     * in neighbouring regions are at least 6 chunks apart.
     */
    protected ChunkPos func_211744_a(ChunkGenerator<?> chunkGenerator, Random random, int x, int z, int spacingOffsetsX, int spacingOffsetsZ) {
        int maxDistance = 45;
        int minDistance = 5;

        int validChunkX = x + maxDistance * spacingOffsetsX;
        int validChunkZ = z + maxDistance * spacingOffsetsZ;

        int xTemp = validChunkX < 0 ? validChunkX - maxDistance + 1 : validChunkX;
        int zTemp = validChunkZ < 0 ? validChunkZ - maxDistance + 1 : validChunkZ;

        validChunkX = xTemp / maxDistance;
        validChunkZ = zTemp / maxDistance;
        ((SharedSeedRandom) random).func_202427_a(chunkGenerator.func_202089_c(), validChunkX, validChunkZ, this.getSeedModifier());

        validChunkX *= maxDistance;
        validChunkZ *= maxDistance;
        validChunkX += random.nextInt(maxDistance - minDistance);
        validChunkZ += random.nextInt(maxDistance - minDistance);

        return new ChunkPos(validChunkX, validChunkZ);
    }

    protected int getSeedModifier() {
        return 111142069;

    }

    public int func_202367_b() {
        return 0;
    }

    public static class Start extends StructureStart {

        public Start(Structure<?> structure, int chunkX, int chunkZ, MutableBoundingBox boundingBox, int reference, long seed) {
            super(structure, chunkX, chunkZ, boundingBox, reference, seed);
        }

        @Override
        public void func_214625_a(ChunkGenerator<?> generator, TemplateManager templateManagerIn, int chunkX, int chunkZ, Biome biomeIn) {
            // Rotation is drawn first, and the same random then supplies the depth in
            // WraithMushRoomPieces.start. Reordering these draws changes both values for a given
            // seed.
            Rotation rotation = Rotation.values()[this.field_214631_d.nextInt(Rotation.values().length)];
            // Block coordinate 7 blocks into the chunk: chunkX=3 gives 55, and chunkX=-1 gives -9.
            int x = (chunkX << 4) + 7;
            int z = (chunkZ << 4) + 7;
            int y = generator.func_222529_a(x, z, Heightmap.Type.WORLD_SURFACE_WG);
            BlockPos pos = new BlockPos(x, y, z);

            WraithMushRoomPieces.start(templateManagerIn, pos, rotation, this.field_75075_a, this.field_214631_d);

            func_202500_a();
        }
    }
}
