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

    /**
     * The boxes as built, overlaps and duplicates kept, unlike Minecraft, which rebuilds the list
     * from the shape's voxel grid.
     */
    public List<AxisAlignedBB> func_197756_d() {
        return boxes;
    }

    public VoxelShape func_197751_a(double x, double y, double z) {
        List<AxisAlignedBB> moved = new java.util.ArrayList<>();
        for (AxisAlignedBB box : boxes) {
            moved.add(new AxisAlignedBB(box.field_72340_a + x, box.field_72338_b + y, box.field_72339_c + z, box.field_72336_d + x, box.field_72337_e + y, box.field_72334_f + z));
        }
        return new VoxelShape(moved);
    }

    /** The box around every box of the shape. */
    public AxisAlignedBB func_197752_a() {
        if (boxes.isEmpty()) {
            throw new UnsupportedOperationException("No bounds for empty shape.");
        }
        AxisAlignedBB all = boxes.get(0);
        for (AxisAlignedBB box : boxes) {
            all = new AxisAlignedBB(Math.min(all.field_72340_a, box.field_72340_a), Math.min(all.field_72338_b, box.field_72338_b), Math.min(all.field_72339_c, box.field_72339_c),
                    Math.max(all.field_72336_d, box.field_72336_d), Math.max(all.field_72337_e, box.field_72337_e), Math.max(all.field_72334_f, box.field_72334_f));
        }
        return all;
    }
}
