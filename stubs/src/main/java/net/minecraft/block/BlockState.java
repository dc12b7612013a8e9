// Plain stand-in for Minecraft's net.minecraft.block.BlockState, not Minecraft's code.
package net.minecraft.block;

import com.google.common.collect.ImmutableMap;

import net.minecraft.block.material.Material;
import net.minecraft.state.IProperty;
import net.minecraft.state.StateHolder;
import net.minecraft.util.Rotation;

/** A block with one value for each of its properties; asks its block for the rest. */
public class BlockState extends StateHolder<Block, BlockState> {
    public BlockState(Block block, ImmutableMap<IProperty<?>, Comparable<?>> properties) {
        super(block, properties);
    }

    public Block func_177230_c() {
        return field_206876_t;
    }

    public Material func_185904_a() {
        return field_206876_t.material;
    }

    public boolean hasTileEntity() {
        return field_206876_t.hasTileEntity(this);
    }

    public boolean func_196958_f() {
        return field_206876_t == Blocks.field_150350_a;
    }

    public BlockState func_185907_a(Rotation rot) {
        return field_206876_t.func_185499_a(this, rot);
    }
}
