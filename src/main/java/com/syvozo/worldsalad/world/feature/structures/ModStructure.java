/*
 * Makes one structure class serve many by name. The start factory builds a TemplateStart, which
 * picks a random rotation, centres on the chunk, finds the surface height and adds a single Piece.
 * Each Piece loads its template through the TemplateManager and places it at once. The structure's
 * id and seed modifier are overridden per instance. Pieces write their template and rotation to
 * NBT and the loading constructor reads them back, so a reloaded piece is placed the same way it
 * was first built.
 */
package com.syvozo.worldsalad.world.feature.structures;

import com.syvozo.worldsalad.init.FeatureInit;

import java.util.Random;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.feature.structure.StructureStart;
import net.minecraft.world.gen.feature.structure.TemplateStructurePiece;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.TemplateManager;

/**
 * Each of the mod's other structures: the wraith mush room's start rule, under its own name and
 * seed, building one piece of its own template, worldsalad:<name>, either on the surface or sunk
 * 20 to 49 blocks below it.
 */
public class ModStructure extends WraithMushRoomStructure {
    /**
     * Serves both as the structure id's suffix and as the template's path in the worldsalad
     * namespace.
     */
    private final String name;
    private final int seedModifier;
    /**
     * Read on every start, so one instance keeps one placement mode for all of its starts.
     */
    private final boolean sunk;

    public ModStructure(String name, int seedModifier, boolean sunk) {
        super(NoFeatureConfig::func_214639_a);
        this.name = name;
        this.seedModifier = seedModifier;
        this.sunk = sunk;
    }

    @Override
    public Structure.IStartFactory func_214557_a() {
        // TemplateStart is an inner class, so this constructor reference captures the structure.
        // That is how each start reads name and sunk.
        return TemplateStart::new;
    }

    @Override
    public String func_143025_a() {
        // Two instances built with the same name would share this id and this template.
        return "worldsalad:" + name;
    }

    @Override
    protected int getSeedModifier() {
        return seedModifier;
    }

    public class TemplateStart extends StructureStart {

        public TemplateStart(Structure<?> structure, int chunkX, int chunkZ, MutableBoundingBox boundingBox, int reference, long seed) {
            super(structure, chunkX, chunkZ, boundingBox, reference, seed);
        }

        @Override
        public void func_214625_a(ChunkGenerator<?> generator, TemplateManager templateManagerIn, int chunkX, int chunkZ, Biome biomeIn) {
            // The rotation is drawn from the start's Random before the sink depth. Swapping the
            // two draws would change both results for the same seed.
            Rotation rotation = Rotation.values()[this.field_214631_d.nextInt(Rotation.values().length)];
            // chunkX << 4 is the chunk's first block, and adding 7 lands near its middle. For
            // example, chunk 2 gives x = 39 and chunk -1 gives x = -9.
            int x = (chunkX << 4) + 7;
            int z = (chunkZ << 4) + 7;
            // The height is read from the world-generation surface heightmap at the template's
            // origin column. With a surface of 70 and a draw of 5, a sunk piece starts at y = 70 -
            // 25 = 45.
            int y = generator.func_222529_a(x, z, Heightmap.Type.WORLD_SURFACE_WG) - (sunk ? this.field_214631_d.nextInt(30) + 20 : 0);
            this.field_75075_a.add(new Piece(templateManagerIn, new ResourceLocation("worldsalad", name), new BlockPos(x, y, z), rotation));
            func_202500_a();
        }
    }

    /** One template at one position and rotation; saves the template and rotation with it. */
    public static class Piece extends TemplateStructurePiece {
        private final ResourceLocation template;
        private final Rotation rotation;

        public Piece(TemplateManager templateManager, ResourceLocation template, BlockPos pos, Rotation rotation) {
            super(FeatureInit.STRUCTURE_PIECE, 0);
            this.template = template;
            this.rotation = rotation;
            // Placement runs only after both fields are set, since place reads template and
            // rotation. Moving it above the assignments would place with nulls.
            place(templateManager, pos);
        }

        /**
         * Used when a saved piece is read back. place reuses the position the superclass restored,
         * so a loaded piece lands where it was saved.
         */
        public Piece(TemplateManager templateManager, CompoundNBT nbt) {
            super(FeatureInit.STRUCTURE_PIECE, nbt);
            this.template = new ResourceLocation(nbt.func_74779_i("Template"));
            // Rotation.valueOf throws on any string that is not one of Rotation's constant names,
            // so this key must match the one written below.
            this.rotation = Rotation.valueOf(nbt.func_74779_i("Rot"));
            place(templateManager, this.field_186178_c);
        }

        private void place(TemplateManager templateManager, BlockPos pos) {
            // Mirror is always NONE, so pieces differ only by template, position and rotation.
            this.func_186173_a(templateManager.func_200220_a(template), pos, new PlacementSettings().func_186220_a(rotation).func_186214_a(Mirror.NONE));
        }

        @Override
        protected void func_143011_b(CompoundNBT nbt) {
            super.func_143011_b(nbt);
            // These key names must match the ones the loading constructor reads.
            nbt.func_74778_a("Template", template.toString());
            nbt.func_74778_a("Rot", rotation.name());
        }

        @Override
        protected void func_186175_a(String function, BlockPos pos, IWorld worldIn, Random rand, MutableBoundingBox sbb) {
        }
    }
}
