// Plain stand-in for Minecraft's net.minecraft.util.math.shapes.VoxelShape, not Minecraft's code.
package net.minecraft.util.math.shapes;

import java.util.List;

import com.google.common.collect.ImmutableList;

import net.minecraft.util.math.AxisAlignedBB;

/** A shape as the boxes it is made of; nothing is drawn or collided with it. */
public class VoxelShape {
    private final List<AxisAlignedBB> boxes;

    VoxelShape(List<AxisAlignedBB> boxes) {
        this.boxes = ImmutableList.copyOf(boxes);
    }

    public List<AxisAlignedBB> func_197756_d() {
        return boxes;
    }

    public boolean func_197766_b() {
        return boxes.isEmpty();
    }
}
