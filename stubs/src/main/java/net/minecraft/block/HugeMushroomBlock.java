// Plain stand-in for Minecraft's net.minecraft.block.HugeMushroomBlock, not Minecraft's code.
package net.minecraft.block;

public class HugeMushroomBlock extends Block {
    /**
     * No side properties here, unlike Minecraft's, which has six.
     */
    protected HugeMushroomBlock(Block.Properties properties) {
        super(properties);
    }
}
