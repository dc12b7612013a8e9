// Plain stand-in for Minecraft's net.minecraft.block.BlockState, not Minecraft's code.
package net.minecraft.block;

import com.google.common.collect.ImmutableMap;

import net.minecraft.block.material.Material;
import net.minecraft.state.IProperty;
import net.minecraft.state.StateHolder;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.util.Rotation;
import net.minecraft.fluid.IFluidState;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraftforge.common.IPlantable;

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
        // Only plain air counts here, so cave air is not air, though the game treats cave air as
        // air.
        return field_206876_t == Blocks.field_150350_a;
    }

    /** Hardness is not held by the stand-in's blocks yet: every block breaks at once. */
    public float func_185887_b(IBlockReader worldIn, BlockPos pos) {
        return 0.0F;
    }

    public BlockState func_185907_a(Rotation rot) {
        return field_206876_t.func_185499_a(this, rot);
    }

    public boolean func_196955_c(IWorldReader worldIn, BlockPos pos) {
        return field_206876_t.func_196260_a(this, worldIn, pos);
    }

    public int func_200016_a(IBlockReader worldIn, BlockPos pos) {
        return field_206876_t.func_200011_d(this, worldIn, pos);
    }

    /** The drawn model's shift; nothing is drawn, so none. */
    public Vec3d func_191059_e(IBlockReader worldIn, BlockPos pos) {
        return Vec3d.field_186680_a;
    }

    public IFluidState func_204520_s() {
        return field_206876_t.func_204507_t(this);
    }

    public boolean func_200132_m() {
        return field_206876_t.solid;
    }

    public boolean func_224755_d(IBlockReader worldIn, BlockPos pos, Direction side) {
        // Ignores the side and the shape: every face of a block with solid material is solid here.
        // The game checks the face's shape.
        return field_206876_t.material.func_76220_a();
    }

    public boolean canSustainPlant(IBlockReader world, BlockPos pos, Direction facing, IPlantable plantable) {
        return field_206876_t.canSustainPlant(this, world, pos, facing, plantable);
    }
}
