// Plain stand-in for Minecraft's net.minecraft.world.gen.feature.structure.IStructurePieceType, not Minecraft's code.
package net.minecraft.world.gen.feature.structure;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.gen.feature.template.TemplateManager;

/** Loads a saved piece; registered under the id a piece saves. */
public interface IStructurePieceType {
    StructurePiece load(TemplateManager templateManager, CompoundNBT nbt);
}
