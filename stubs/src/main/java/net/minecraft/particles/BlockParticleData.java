// Plain stand-in for Minecraft's net.minecraft.particles.BlockParticleData, not Minecraft's code.
package net.minecraft.particles;

import net.minecraft.block.BlockState;

/** A particle that shows a block; nothing is drawn. */
public class BlockParticleData implements IParticleData {
    private final BlockState blockState;

    /**
     * type is ignored here; Minecraft keeps it.
     */
    public BlockParticleData(IParticleData type, BlockState blockState) {
        this.blockState = blockState;
    }
}
