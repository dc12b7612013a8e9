/*
 * Builds the single template piece of the wraith mush room, buried below a surface position. start
 * draws a random depth and adds one Piece to the caller's list, carrying the template location,
 * the origin and the rotation. Each Piece loads its template through the TemplateManager with that
 * rotation and no mirror. The location and rotation come either from the constructor arguments or
 * from the "Template" and "Rot" keys the piece writes on save. OFFSET supplies a per-template
 * shift, which is used when the origin is set and again when the piece is placed.
 */
package com.syvozo.worldsalad.world.feature.structures;

import com.google.common.collect.ImmutableMap;
import com.syvozo.worldsalad.init.FeatureInit;

import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.structure.StructurePiece;
import net.minecraft.world.gen.feature.structure.TemplateStructurePiece;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.feature.template.TemplateManager;

public class WraithMushRoomPieces {
    /**
     * Template location loaded by the Piece that start creates; it is also the one key in OFFSET.
     */
    private static final ResourceLocation WRAITH_MUSH_ROOM = new ResourceLocation("worldsalad", "wraith_mush_room");

    /**
     * Maps a template location to the shift added to the piece origin. The constructor and the
     * placement method both look up the piece's own location, so any location given to Piece must
     * be a key here, or the null result makes their offset calls throw.
     */
    private static final Map<ResourceLocation, BlockPos> OFFSET = ImmutableMap.of(
            WRAITH_MUSH_ROOM, new BlockPos(0, 1, 0)
    );

    /**
     * Keeps the x and z of pos and builds the origin from pos's height plus the random downward
     * offset. For example, a surface at y=70 and a draw of 10 give an offset of -30, which puts
     * the origin near y=40 before the Piece adds OFFSET's one block.
     */
    public static void start(TemplateManager manager, BlockPos pos, Rotation rot, List<StructurePiece> pieces, Random rand) {
        int x = pos.func_177958_n();
        int z = pos.func_177952_p();

        // Sink the room 20 to 49 blocks below the surface
        BlockPos rotationOffSet = new BlockPos(0, -rand.nextInt(30) - 20 , 0).func_190942_a(rot);
        BlockPos blockpos = rotationOffSet.func_177982_a(x, pos.func_177956_o(), z);
        pieces.add(new Piece(manager, WRAITH_MUSH_ROOM, blockpos, rot));
    }


    public static class Piece extends TemplateStructurePiece {
        private ResourceLocation resourceLocation;
        private Rotation rotation;

        public Piece(TemplateManager templateManagerIn, ResourceLocation resourceLocationIn, BlockPos pos, Rotation rotationIn) {
            super(FeatureInit.WRAITH_MUSH_ROOM_PIECE, 0);
            this.resourceLocation = resourceLocationIn;
            BlockPos offset = OFFSET.get(resourceLocation);
            this.field_186178_c = pos.func_177982_a(offset.func_177958_n(), offset.func_177956_o(), offset.func_177952_p());
            this.rotation = rotationIn;
            // Must run after resourceLocation and rotation are assigned, since setupPiece reads
            // both.
            this.setupPiece(templateManagerIn);
        }

        /**
         * Reads back the "Template" and "Rot" keys written on save, so the key names in
         * both places must match. Rotation.valueOf throws if the stored text is not a Rotation
         * constant name.
         */
        public Piece(TemplateManager templateManagerIn, CompoundNBT tagCompound) {
            super(FeatureInit.WRAITH_MUSH_ROOM_PIECE, tagCompound);
            this.resourceLocation = new ResourceLocation(tagCompound.func_74779_i("Template"));
            this.rotation = Rotation.valueOf(tagCompound.func_74779_i("Rot"));
            this.setupPiece(templateManagerIn);
        }

        private void setupPiece(TemplateManager templateManager) {
            Template template = templateManager.func_200220_a(this.resourceLocation);
            PlacementSettings placementsettings = (new PlacementSettings()).func_186220_a(this.rotation).func_186214_a(Mirror.NONE);
            this.func_186173_a(template, this.field_186178_c, placementsettings);
        }

        @Override
        protected void func_143011_b(CompoundNBT tagCompound) {
            super.func_143011_b(tagCompound);
            tagCompound.func_74778_a("Template", this.resourceLocation.toString());
            tagCompound.func_74778_a("Rot", this.rotation.name());
        }

        protected void func_186175_a(String function, BlockPos pos, IWorld worldIn, Random rand, MutableBoundingBox sbb) {
        }

        @Override
        public boolean func_225577_a_(IWorld worldIn, ChunkGenerator<?> generator, Random randomIn, MutableBoundingBox structureBoundingBoxIn, ChunkPos chunkPos) {
            // Rebuilt with the same rotation and Mirror.NONE as in setupPiece, so that placement
            // matches the template set up there.
            PlacementSettings placementsettings = (new PlacementSettings()).func_186220_a(this.rotation).func_186214_a(Mirror.NONE);
            BlockPos offset = OFFSET.get(resourceLocation);
            field_186178_c.func_177971_a(Template.func_186266_a(placementsettings, new BlockPos(0 - offset.func_177958_n(), 0, 0 - offset.func_177952_p())));
            return super.func_225577_a_(worldIn, generator, randomIn, structureBoundingBoxIn, chunkPos);
        }
    }
}
