// Plain stand-in for Minecraft's net.minecraft.block.Block, not Minecraft's code.
package net.minecraft.block;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;
import java.util.Random;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import java.util.Random;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.PlantType;

public class Block extends ForgeRegistryEntry<Block> implements IItemProvider {
    protected final StateContainer<Block, BlockState> field_176227_L;
    final Material material;
    final int lightValue;
    final boolean blocksMovement;
    private final boolean ticksRandomly;
    private BlockState defaultState;

    public Block(Block.Properties properties) {
        this.material = properties.material;
        this.lightValue = properties.lightValue;
        this.blocksMovement = properties.blocksMovement;
        this.ticksRandomly = properties.ticksRandomly;
        this.solid = material.func_76220_a() && !properties.notSolid;
        StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>(this);
        this.func_206840_a(builder);
        this.field_176227_L = builder.func_206893_a(BlockState::new);
        this.func_180632_j(this.field_176227_L.func_177621_b());
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
    }

    public final BlockState func_176223_P() {
        return defaultState;
    }

    protected final void func_180632_j(BlockState state) {
        this.defaultState = state;
    }

    public boolean func_149653_t(BlockState state) {
        return ticksRandomly;
    }

    public boolean hasTileEntity(BlockState state) {
        return false;
    }

    @Nullable
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return null;
    }

    /**
     * Removes the tile entity only when the block itself changes. Forge's block also removes it
     * when the new state has no tile entity.
     */
    public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
        if (state.hasTileEntity() && state.func_177230_c() != newState.func_177230_c()) {
            worldIn.func_175713_t(pos);
        }
    }

    @Override
    public Item func_199767_j() {
        // No fallback here: the game's block gives the air item for a block that has no item.
        return Item.field_179220_a.get(this);
    }

    @Override
    public String toString() {
        return "Block{" + getRegistryName() + "}";
    }

    public static class Properties {
        private final Material material;
        private int lightValue;
        private boolean blocksMovement;
        private boolean ticksRandomly;

        private Properties(Material material) {
            this.material = material;
            this.blocksMovement = material.func_76230_c();
        }

        public static Block.Properties func_200945_a(Material material) {
            return new Block.Properties(material);
        }

        public Block.Properties func_200951_a(int lightValue) {
            this.lightValue = lightValue;
            return this;
        }

        public Block.Properties func_200942_a() {
            this.blocksMovement = false;
            return this;
        }

        public Block.Properties func_200944_c() {
            this.ticksRandomly = true;
            return this;
        }

        private boolean notSolid;

        /** Leaves, glass and the like: light and the look of the faces pass them. */
        public Block.Properties func_226896_b_() {
            this.notSolid = true;
            return this;
        }
    }

    /** A solid block stops light and holds what stands on its faces. */
    final boolean solid;

    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        return ActionResultType.PASS;
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return VoxelShapes.func_197868_b();
    }

    public static VoxelShape func_208617_a(double x1, double y1, double z1, double x2, double y2, double z2) {
        return VoxelShapes.func_197873_a(x1 / 16.0D, y1 / 16.0D, z1 / 16.0D, x2 / 16.0D, y2 / 16.0D, z2 / 16.0D);
    }

    @Nullable
    public BlockState func_196258_a(BlockItemUseContext context) {
        return func_176223_P();
    }

    /** A neighbour at facing became facingState; the state handed back replaces this one. */
    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        return stateIn;
    }

    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
        return true;
    }

    /** A scheduled tick. */
    public void func_225534_a_(BlockState state, ServerWorld worldIn, BlockPos pos, Random rand) {
    }

    /** A random tick, for blocks that tick randomly; it runs the block's tick. */
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        this.func_225534_a_(state, worldIn, pos, random);
    }

    /** An entity moved while standing on this block. */
    public void func_176199_a(World worldIn, BlockPos pos, Entity entityIn) {
    }

    /** An entity's box is inside this block's space. */
    public void func_196262_a(BlockState state, World worldIn, BlockPos pos, Entity entityIn) {
    }

    public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand) {
    }

    public Block.OffsetType func_176218_Q() {
        return Block.OffsetType.NONE;
    }

    public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
        // Decides on the solid flag alone. The game's block looks at its shape and also needs an
        // empty fluid state.
        return !solid;
    }

    /** How much light the block stops: all of it when solid. */
    public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
        // Every non-solid block stops no light here. The game's block stops 1 level unless sky
        // light passes down through it.
        return solid ? 15 : 0;
    }

    public IFluidState func_204507_t(BlockState state) {
        return Fluids.field_204541_a.func_207188_f();
    }

    public static boolean func_220055_a(IBlockReader worldIn, BlockPos pos, Direction side) {
        return worldIn.func_180495_p(pos).func_224755_d(worldIn, pos, side);
    }

    public ItemStack func_185473_a(IBlockReader worldIn, BlockPos pos, BlockState state) {
        return new ItemStack(this);
    }

    public boolean func_220067_a(BlockState state, IBlockReader worldIn, BlockPos pos, EntityType<?> type) {
        // Any entity may spawn on any block here. The game's block requires a solid top face.
        return true;
    }

    public boolean canCreatureSpawn(BlockState state, IBlockReader world, BlockPos pos, EntitySpawnPlacementRegistry.PlacementType type, EntityType<?> entityType) {
        return func_220067_a(state, world, pos, entityType);
    }

    /** Holds a bush its own ground rule accepts, and on grass, dirt and farmland a plains plant (other plant types are not rebuilt). */
    public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction facing, IPlantable plantable) {
        if (plantable instanceof BushBlock && ((BushBlock) plantable).func_200014_a_(state, world, pos)) {
            return true;
        }
        return plantable.getPlantType(world, pos.func_177972_a(facing)) == PlantType.Plains && (this == Blocks.field_196658_i
                || this == Blocks.field_150346_d || this == Blocks.field_196660_k || this == Blocks.field_196661_l || this == Blocks.field_150458_ak);
    }

    /** Drops come from the block's loot table; the mod ships none, so nothing drops. */
    public static void func_220075_c(BlockState state, World worldIn, BlockPos pos) {
    }

    /** The player broke the block with the stack in hand. */
    public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state, @Nullable TileEntity te, ItemStack stack) {
        // Only the drops run here. The game's block also counts the break in the player's stats
        // and adds food exhaustion.
        func_220075_c(state, worldIn, pos);
    }

    public int getExpDrop(BlockState state, IWorldReader world, BlockPos pos, int fortune, int silktouch) {
        return 0;
    }

    /**
     * All the experience goes into one orb at the block's centre, and the tile-drop game rule is
     * not read. The game's block splits the amount over several orbs.
     */
    public void func_180637_b(World worldIn, BlockPos pos, int amount) {
        if (!worldIn.field_72995_K && amount > 0) {
            worldIn.func_217376_c(new ExperienceOrbEntity(worldIn, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, amount));
        }
    }

    /**
     * The item appears at the exact centre with no pickup delay and no game-rule check. The game's
     * block scatters it within the block and sets a pickup delay.
     */
    public static void func_180635_a(World worldIn, BlockPos pos, ItemStack stack) {
        if (!worldIn.field_72995_K && !stack.func_190926_b()) {
            worldIn.func_217376_c(new ItemEntity(worldIn, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack));
        }
    }

    public enum OffsetType {
        NONE, XZ, XYZ
    }

    public void func_180633_a(World worldIn, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
    }

    public BlockState func_185499_a(BlockState state, Rotation rot) {
        return state;
    }

    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        return state;
    }

    /** The light the block gives, from its properties. */
    public int func_149750_m(BlockState state) {
        return lightValue;
    }

    public boolean func_149740_M(BlockState state) {
        return false;
    }

    public int func_180641_l(BlockState blockState, World worldIn, BlockPos pos) {
        return 0;
    }

    /** Shading of the faces around: nothing is drawn here. */
    public float func_220080_a(BlockState state, IBlockReader worldIn, BlockPos pos) {
        // The game's block gives 0.2 when its collision shape is a full opaque cube.
        return 1.0F;
    }

    public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
        return solid;
    }
}
