// Plain stand-in for Minecraft's net.minecraft.block.CropsBlock, not Minecraft's code.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ForgeHooks;

/** A crop of ages 0 to 7 on farmland: random ticks in light 9 or more age it, as does bone meal. */
public class CropsBlock extends BushBlock implements IGrowable {
    public static final IntegerProperty field_176488_a = BlockStateProperties.field_208170_W;

    public CropsBlock(Block.Properties properties) {
        super(properties);
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_176488_a);
    }

    public IntegerProperty func_185524_e() {
        return field_176488_a;
    }

    @Override
    protected boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
        return state.func_177230_c() == Blocks.field_150458_ak;
    }

    protected IItemProvider func_199772_f() {
        // Gives the crop block itself, where the game's crop gives wheat seeds.
        return this;
    }

    @Override
    public ItemStack func_185473_a(IBlockReader worldIn, BlockPos pos, BlockState state) {
        return new ItemStack(this.func_199772_f());
    }

    /** Farmland's water raises the chance in the game; the stand-in keeps the base. */
    protected static float func_180672_a(Block blockIn, IBlockReader worldIn, BlockPos pos) {
        return 1.0F;
    }

    @Override
    public void func_225534_a_(BlockState state, ServerWorld worldIn, BlockPos pos, Random rand) {
        int age = state.func_177229_b(this.func_185524_e());
        if (age < 7 && worldIn.func_226659_b_(pos, 0) >= 9
                && ForgeHooks.onCropsGrowPre(worldIn, pos, state, rand.nextInt((int) (25.0F / func_180672_a(this, worldIn, pos)) + 1) == 0)) {
            worldIn.func_180501_a(pos, state.func_206870_a(this.func_185524_e(), age + 1), 2);
            ForgeHooks.onCropsGrowPost(worldIn, pos, state);
        }
    }

    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        return state.func_177229_b(this.func_185524_e()) < 7;
    }

    @Override
    public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public void func_225535_a_(ServerWorld worldIn, Random rand, BlockPos pos, BlockState state) {
        // Bone meal adds one age here; the game's crop adds two to five, still capped at 7.
        worldIn.func_180501_a(pos, state.func_206870_a(this.func_185524_e(), Math.min(7, state.func_177229_b(this.func_185524_e()) + 1)), 2);
    }
}
