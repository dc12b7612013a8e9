// Plain stand-in for Minecraft's net.minecraft.item.BlockItemUseContext, not Minecraft's code.
package net.minecraft.item;

import net.minecraft.util.math.BlockPos;

/** Placement against the clicked face: the new block goes beside the block that was hit. */
public class BlockItemUseContext extends ItemUseContext {
    private final BlockPos offsetPos;

    public BlockItemUseContext(ItemUseContext context) {
        super(context.field_196005_f, context.field_196006_g, context.field_221535_d, context.field_196007_h, context.field_221536_e);
        // Always offset here, where the game keeps the clicked position when that block can be
        // replaced.
        this.offsetPos = context.func_195995_a().func_177972_a(context.func_196000_l());
    }

    @Override
    public BlockPos func_195995_a() {
        return offsetPos;
    }
}
