// Plain stand-in for Minecraft's net.minecraft.block.TrapDoorBlock, not Minecraft's code.
package net.minecraft.block;

public class TrapDoorBlock extends Block {
    /**
     * No open, half or facing state here, unlike Minecraft's.
     */
    protected TrapDoorBlock(Block.Properties properties) {
        super(properties);
    }
}
