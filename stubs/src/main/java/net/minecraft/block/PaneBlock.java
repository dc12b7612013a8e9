// Plain stand-in for Minecraft's net.minecraft.block.PaneBlock, not Minecraft's code.
package net.minecraft.block;

public class PaneBlock extends Block {
    /**
     * No side or waterlogged state here, unlike Minecraft's.
     */
    protected PaneBlock(Block.Properties properties) {
        super(properties);
    }
}
