// Plain stand-in for Minecraft's net.minecraft.block.FlowerPotBlock, not Minecraft's code.
package net.minecraft.block;

/** A pot holding a plant. */
public class FlowerPotBlock extends Block {
    /**
     * The flower is ignored here, unlike Minecraft's pot, which keeps it.
     */
    public FlowerPotBlock(Block flower, Block.Properties properties) {
        super(properties);
    }
}
