// Plain stand-in for Minecraft's net.minecraft.block.SugarCaneBlock, not Minecraft's code.
package net.minecraft.block;

import net.minecraftforge.common.IPlantable;

public class SugarCaneBlock extends Block implements IPlantable {
    protected SugarCaneBlock(Block.Properties properties) {
        super(properties);
    }
}
