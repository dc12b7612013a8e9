// Plain stand-in for Minecraft's net.minecraft.block.DoorBlock, not Minecraft's code.
package net.minecraft.block;

public class DoorBlock extends Block {
    /**
     * No open, hinge, half or facing state here, unlike Minecraft's DoorBlock.
     */
    protected DoorBlock(Block.Properties properties) {
        super(properties);
    }
}
