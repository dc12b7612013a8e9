// Plain stand-in for Minecraft's net.minecraft.block.MyceliumBlock, not Minecraft's code.
package net.minecraft.block;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;

/** A ground block that may be snowy; not snowy by default. */
public class MyceliumBlock extends Block {
    /**
     * Snowy never changes here, unlike Minecraft's, which follows the snow above.
     */
    public static final BooleanProperty field_196382_a = BooleanProperty.func_177716_a("snowy");

    public MyceliumBlock(Block.Properties properties) {
        super(properties);
        this.func_180632_j(this.func_176223_P().func_206870_a(field_196382_a, false));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_196382_a);
    }
}
