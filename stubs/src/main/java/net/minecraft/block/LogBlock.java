// Plain stand-in for Minecraft's net.minecraft.block.LogBlock, not Minecraft's code.
package net.minecraft.block;

import net.minecraft.block.material.MaterialColor;

public class LogBlock extends RotatedPillarBlock {
    /**
     * The colour is ignored here, unlike Minecraft's, which uses it for upright logs.
     */
    public LogBlock(MaterialColor verticalColor, Block.Properties properties) {
        super(properties);
    }
}
