// Plain stand-in for Minecraft's net.minecraft.block.SugarCaneBlock, not Minecraft's code.
package net.minecraft.block;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.PlantType;

public class SugarCaneBlock extends Block implements IPlantable {
    /**
     * No age property here, unlike Minecraft's, whose age from 0 to 15 drives growth.
     */
    protected SugarCaneBlock(Block.Properties properties) {
        super(properties);
    }

    /** A beach plant, so the default soil rule does not hold it as a plains plant. */
    @Override
    public PlantType getPlantType(IBlockReader world, BlockPos pos) {
        return PlantType.Beach;
    }
}
