// Plain stand-in for Minecraft's net.minecraft.block.PressurePlateBlock, not Minecraft's code.
package net.minecraft.block;

public class PressurePlateBlock extends Block {
    /**
     * The sensitivity is ignored here, unlike Minecraft's, where it decides what presses the
     * plate.
     */
    protected PressurePlateBlock(PressurePlateBlock.Sensitivity sensitivity, Block.Properties properties) {
        super(properties);
    }

    public enum Sensitivity {
        EVERYTHING, MOBS
    }
}
