// Plain stand-in for Minecraft's net.minecraft.world.gen.feature.template.Template, not Minecraft's code.
package net.minecraft.world.gen.feature.template;

import net.minecraft.util.math.BlockPos;

/** A saved structure; the stand-in keeps only its size (a blank one is 0x0x0). */
public class Template {
    private final BlockPos size = new BlockPos(0, 0, 0);

    public BlockPos func_186259_a() {
        return size;
    }

    /** A position inside the template as it lies once the template is turned. */
    public static BlockPos func_186266_a(PlacementSettings settings, BlockPos pos) {
        // Unlike Minecraft, this ignores the settings' mirror and pivot.
        return pos.func_190942_a(settings.func_186215_c());
    }
}
