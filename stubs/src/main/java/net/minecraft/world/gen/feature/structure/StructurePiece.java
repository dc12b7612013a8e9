// Plain stand-in for Minecraft's net.minecraft.world.gen.feature.structure.StructurePiece, not Minecraft's code.
package net.minecraft.world.gen.feature.structure;

import java.util.Random;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;

/** A part of a structure; saves its type's id and its own data. */
public abstract class StructurePiece {
    private final IStructurePieceType type;
    protected MutableBoundingBox field_74887_e;
    protected int field_74886_g;

    protected StructurePiece(IStructurePieceType type, int componentType) {
        this.type = type;
        this.field_74886_g = componentType;
    }

    public StructurePiece(IStructurePieceType type, CompoundNBT nbt) {
        this(type, nbt.func_74762_e("GD"));
    }

    /**
     * Saves no bounding box or orientation here, unlike Minecraft, which writes both; a piece
     * loaded from this data keeps a null box.
     */
    public final CompoundNBT func_143010_b() {
        CompoundNBT nbt = new CompoundNBT();
        nbt.func_74778_a("id", Registry.field_218362_C.func_177774_c(type).toString());
        nbt.func_74768_a("GD", field_74886_g);
        this.func_143011_b(nbt);
        return nbt;
    }

    protected abstract void func_143011_b(CompoundNBT tagCompound);

    public abstract boolean func_225577_a_(IWorld world, ChunkGenerator<?> generator, Random rand, MutableBoundingBox bounds, ChunkPos chunkPos);

    public MutableBoundingBox func_74874_b() {
        return field_74887_e;
    }
}
