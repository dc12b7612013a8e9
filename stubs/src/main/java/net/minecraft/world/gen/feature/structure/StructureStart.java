// Plain stand-in for Minecraft's net.minecraft.world.gen.feature.structure.StructureStart, not Minecraft's code.
package net.minecraft.world.gen.feature.structure;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.SharedSeedRandom;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.template.TemplateManager;

/** One structure's pieces, begun in a chunk, with a Random seeded from the world seed and that chunk. */
public abstract class StructureStart {
    protected final List<StructurePiece> field_75075_a = new ArrayList<>();
    protected MutableBoundingBox field_75074_b;
    protected final SharedSeedRandom field_214631_d = new SharedSeedRandom();

    public StructureStart(Structure<?> structure, int chunkX, int chunkZ, MutableBoundingBox bounds, int reference, long seed) {
        this.field_75074_b = bounds;
        this.field_214631_d.func_202427_a(seed, chunkX, chunkZ, 0);
    }

    public abstract void func_214625_a(ChunkGenerator<?> generator, TemplateManager templateManager, int chunkX, int chunkZ, Biome biome);

    /** The bounds become those of all the pieces together. */
    protected void func_202500_a() {
        field_75074_b = MutableBoundingBox.func_78887_a();
        for (StructurePiece piece : field_75075_a) {
            field_75074_b.func_78888_b(piece.func_74874_b());
        }
    }

    public List<StructurePiece> func_186161_c() {
        return field_75075_a;
    }
}
