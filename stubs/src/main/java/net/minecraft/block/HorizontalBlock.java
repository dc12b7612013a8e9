// Plain stand-in for Minecraft's net.minecraft.block.HorizontalBlock, not Minecraft's code.
package net.minecraft.block;

import net.minecraft.state.DirectionProperty;

public abstract class HorizontalBlock extends Block {
    /** North, south, west and east. */
    public static final DirectionProperty field_185512_D = DirectionProperty.func_177712_a("facing", d -> d.func_96559_d() == 0);

    protected HorizontalBlock(Block.Properties properties) {
        super(properties);
    }
}
