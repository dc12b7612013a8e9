// Plain stand-in for Minecraft's net.minecraft.block.SweetBerryBushBlock, not Minecraft's code.
package net.minecraft.block;

/** A berry bush that bone meal grows; the bush that extends it says how. */
public abstract class SweetBerryBushBlock extends BushBlock implements IGrowable {
    /**
     * Growth is left to subclasses here, unlike Minecraft's, which ages the bush itself.
     */
    public SweetBerryBushBlock(Block.Properties properties) {
        super(properties);
    }
}
