// Plain stand-in for Minecraft's net.minecraft.block.WoodButtonBlock, not Minecraft's code.
package net.minecraft.block;

public class WoodButtonBlock extends Block {
    /**
     * No powered or face state here, unlike Minecraft's.
     */
    protected WoodButtonBlock(Block.Properties properties) {
        super(properties);
    }
}
