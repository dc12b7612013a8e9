// Plain stand-in for Forge's net.minecraftforge.common.IPlantable, not Forge's code.
package net.minecraftforge.common;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

/** A plant that a soil's canSustainPlant is asked about; unless it says otherwise, of the plains type. */
public interface IPlantable {
    default PlantType getPlantType(IBlockReader world, BlockPos pos) {
        return PlantType.Plains;
    }
}
