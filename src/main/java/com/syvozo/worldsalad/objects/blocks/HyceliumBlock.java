/*
 * A mycelium variant that allows only one entity type to spawn on it. On its tick, it turns into
 * fungal dirt when the block above fails a light check, or spreads onto nearby fungal dirt when
 * enough light is found above. Its tick and two private helpers match GlowingHyceliumBlock, but
 * spreading places this block's own default state, so each variant spreads only itself.
 */
package com.syvozo.worldsalad.objects.blocks;

import com.syvozo.worldsalad.init.BlockInit;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.MyceliumBlock;
import net.minecraft.block.SnowBlock;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.lighting.LightEngine;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IPlantable;

public class HyceliumBlock extends MyceliumBlock
{
    public HyceliumBlock(Block.Properties property)
    {
        super(property);
    }


    /**
     * Only mooshrooms may spawn here and every other type is refused; the spawn check
     * below gives the same answer.
     */
    @Override
    public boolean canCreatureSpawn(BlockState state, IBlockReader world, BlockPos pos, EntitySpawnPlacementRegistry.PlacementType type, EntityType<?> entityType) {
        if (entityType == EntityType.field_200780_T){
            return true;
        }
        else {
            return false;
        }
    }
    @Override
    public boolean func_220067_a(BlockState state, IBlockReader worldIn, BlockPos pos, EntityType<?> type) {
        // Both spawn overrides compare against EntityType.field_200780_T alone; changing one
        // without the other would let the two checks disagree.
        if (type == EntityType.field_200780_T){
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Passes when the block above is Blocks.field_150433_aE with property value 1, or when the
     * opacity computed toward it is below worldReader.func_201572_C().
     */
    private static boolean func_220257_b(BlockState state, IWorldReader worldReader, BlockPos pos) {
        BlockPos blockpos = pos.func_177984_a();
        BlockState blockstate = worldReader.func_180495_p(blockpos);
        if (blockstate.func_177230_c() == Blocks.field_150433_aE && blockstate.func_177229_b(SnowBlock.field_176315_a) == 1) {
            return true;
        } else {
            int opacity = LightEngine.func_215613_a(worldReader, state, pos, blockstate, blockpos, Direction.UP, blockstate.func_200016_a(worldReader, blockpos));
            return opacity < worldReader.func_201572_C();
        }
    }

    private static boolean func_220256_c(BlockState state, IWorldReader worldReader, BlockPos pos) {
        BlockPos blockpos = pos.func_177984_a();
        // Additionally requires that no fluid tagged FluidTags.field_206959_a sits above the
        // target.
        return func_220257_b(state, worldReader, pos) && !worldReader.func_204610_c(blockpos).func_206884_a(FluidTags.field_206959_a);
    }


    public void func_225534_a_(BlockState state, ServerWorld worldIn, BlockPos pos, Random rand) {
        if (!func_220257_b(state, worldIn, pos)) {
            // An unloaded area within radius 3 leaves the block as it is until a later tick.
            if (!worldIn.isAreaLoaded(pos, 3)) {
                return;
            }
            worldIn.func_175656_a(pos, BlockInit.FUNGAL_DIRT.get().func_176223_P());
        } else if (worldIn.func_201696_r(pos.func_177984_a()) >= 9) {
            // Spread targets receive this block's default state, with field_196382_a then set for
            // each target.
            BlockState blockstate = this.func_176223_P();

            for(int i = 0; i < 4; ++i) {
                // Example: nextInt results 0, 4, 2 give offset (-1, +1, +1), and results 2, 0, 0
                // give (+1, -3, -1).
                BlockPos blockpos = pos.func_177982_a(rand.nextInt(3) - 1, rand.nextInt(5) - 3, rand.nextInt(3) - 1);
                if (worldIn.func_180495_p(blockpos).func_177230_c() == BlockInit.FUNGAL_DIRT.get() && func_220256_c(blockstate, worldIn, blockpos)) {
                    worldIn.func_175656_a(blockpos, blockstate.func_206870_a(field_196382_a, worldIn.func_180495_p(blockpos.func_177984_a()).func_177230_c() == Blocks.field_150433_aE));
                }
            }
        }

    }

    /**
     * Accepts any plant on any side, whatever the state.
     */
    @Override
    public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction facing, IPlantable plantable)
    {
        return true;
    }


}
