// Plain stand-in for Minecraft's net.minecraft.world.gen.feature.structure.TemplateStructurePiece, not Minecraft's code.
package net.minecraft.world.gen.feature.structure;

import java.util.Random;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;

/** A piece that is one template at a position; saves that position. */
public abstract class TemplateStructurePiece extends StructurePiece {
    protected Template field_186176_a;
    protected PlacementSettings field_186177_b;
    protected BlockPos field_186178_c;

    public TemplateStructurePiece(IStructurePieceType type, int componentType) {
        super(type, componentType);
    }

    public TemplateStructurePiece(IStructurePieceType type, CompoundNBT nbt) {
        super(type, nbt);
        this.field_186178_c = new BlockPos(nbt.func_74762_e("TPX"), nbt.func_74762_e("TPY"), nbt.func_74762_e("TPZ"));
    }

    protected void func_186173_a(Template template, BlockPos pos, PlacementSettings settings) {
        this.field_186176_a = template;
        this.field_186178_c = pos;
        this.field_186177_b = settings;
        BlockPos size = template.func_186259_a();
        // The box ignores the settings' rotation and mirror here; Minecraft's template works the
        // box out from the settings.
        this.field_74887_e = new MutableBoundingBox(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                pos.func_177958_n() + size.func_177958_n(), pos.func_177956_o() + size.func_177956_o(), pos.func_177952_p() + size.func_177952_p());
    }

    @Override
    protected void func_143011_b(CompoundNBT tagCompound) {
        tagCompound.func_74768_a("TPX", field_186178_c.func_177958_n());
        tagCompound.func_74768_a("TPY", field_186178_c.func_177956_o());
        tagCompound.func_74768_a("TPZ", field_186178_c.func_177952_p());
    }

    protected abstract void func_186175_a(String function, BlockPos pos, IWorld world, Random rand, MutableBoundingBox bounds);

    /** Template blocks are not rebuilt: placing the piece places nothing. */
    @Override
    public boolean func_225577_a_(IWorld world, ChunkGenerator<?> generator, Random rand, MutableBoundingBox bounds, ChunkPos chunkPos) {
        return true;
    }
}
