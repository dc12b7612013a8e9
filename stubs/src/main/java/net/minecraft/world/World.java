// Plain stand-in for Minecraft's net.minecraft.world.World, not Minecraft's code.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.particles.IParticleData;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Direction;

/**
 * Block states, tile entities and entities by position, with a side, a Random, a difficulty and a
 * light level that a test can set; tick() ticks the tickable tile entities and the entities.
 */
public class World implements IWorld {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new LinkedHashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private Difficulty difficulty = Difficulty.NORMAL;
    private int light = 15;
    private final Set<BlockPos> unsaved = new HashSet<>();

    public World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    @Override
    public boolean func_201670_d() {
        return field_72995_K;
    }

    @Override
    public Random func_201674_k() {
        return field_73012_v;
    }

    public Difficulty func_175659_aa() {
        return difficulty;
    }

    public void setDifficulty(Difficulty difficulty) {
        this.difficulty = difficulty;
    }

    public void setLight(int light) {
        this.light = light;
    }

    /** Stand-in only: the positions whose tile entity was marked dirty, which a save would write. */
    public Set<BlockPos> getUnsaved() {
        return unsaved;
    }

    public void func_184133_a(@Nullable PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
    }

    public void func_184148_a(@Nullable PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
    }

    public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
    }

    public void func_195594_a(IParticleData particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
    }

    public RecipeManager func_199532_z() {
        return RecipeManager.LOADED;
    }

    @Override
    public BlockState func_180495_p(BlockPos pos) {
        // Unset positions give air at any height, unlike Minecraft, which gives void air outside
        // the build height.
        return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
    }

    public boolean func_175656_a(BlockPos pos, BlockState state) {
        return func_180501_a(pos, state, 3);
    }

    /**
     * Calls the old block's onReplaced, then makes the new block's tile entity where it has one;
     * then each neighbour updates its state to the change (func_196271_a).
     */
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        BlockState old = func_180495_p(pos);
        if (old == state) {
            return false;
        }
        if (state.func_196958_f()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        // Called here on both sides, and the new block's onBlockAdded never is, unlike Minecraft,
        // which calls both on the server only.
        old.func_177230_c().func_196243_a(old, this, pos, state, false);
        Block block = state.func_177230_c();
        if (block.hasTileEntity(state) && func_175625_s(pos) == null) {
            func_175690_a(pos, block.createTileEntity(state, this));
        }
        // Neighbours reshape whatever the flags and never get neighborChanged, unlike Minecraft,
        // where flag 1 sends neighborChanged and flag 16 skips the reshaping.
        for (Direction facing : Direction.values()) {
            BlockPos neighbour = pos.func_177972_a(facing);
            BlockState before = func_180495_p(neighbour);
            BlockState after = before.func_177230_c().func_196271_a(before, facing.func_176734_d(), state, this, neighbour, pos);
            if (after != before) {
                func_180501_a(neighbour, after, flags);
            }
        }
        return true;
    }

    @Override
    @Nullable
    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos);
    }

    public void func_175690_a(BlockPos pos, @Nullable TileEntity tileEntity) {
        if (tileEntity != null) {
            tileEntity.func_226984_a_(this, pos);
            tileEntities.put(pos, tileEntity);
        }
    }

    public void func_175713_t(BlockPos pos) {
        TileEntity removed = tileEntities.remove(pos);
        if (removed != null) {
            removed.func_145843_s();
        }
    }

    public boolean func_217376_c(Entity entity) {
        entities.add(entity);
        return true;
    }

    public <T extends Entity> List<T> func_217357_a(Class<? extends T> clazz, AxisAlignedBB box) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities) {
            if (clazz.isInstance(e) && !e.field_70128_L && box.func_72326_a(e.func_174813_aQ())) {
                found.add(clazz.cast(e));
            }
        }
        return found;
    }

    /** Every entity added and not removed, in the order added. */
    public List<Entity> getEntities() {
        entities.removeIf(e -> e.field_70128_L);
        return new ArrayList<>(entities);
    }

    public void tick() {
        for (TileEntity te : new ArrayList<>(tileEntities.values())) {
            if (te instanceof ITickableTileEntity && !te.func_145837_r()) {
                ((ITickableTileEntity) te).func_73660_a();
            }
        }
        for (Entity e : getEntities()) {
            e.func_70071_h_();
        }
    }

    /** Tells clients a block changed; nothing travels here. */
    public void func_184138_a(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
    }

    public boolean func_175623_d(BlockPos pos) {
        return func_180495_p(pos).func_196958_f();
    }

    public long func_72905_C() {
        // Always 0, unlike Minecraft, which gives the world's seed.
        return 0L;
    }

    @Nullable
    public MinecraftServer func_73046_m() {
        return null;
    }

    public int func_201696_r(BlockPos pos) {
        // One level from setLight for every position, unlike Minecraft's per-position light.
        return light;
    }

    public int func_226659_b_(BlockPos pos, int amount) {
        return Math.max(0, light - amount);
    }

    public boolean func_175727_C(BlockPos pos) {
        return false;
    }

    public boolean func_217377_a(BlockPos pos, boolean isMoving) {
        // Always air, unlike Minecraft, which leaves the position's fluid block behind.
        return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
    }

    public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
        BlockState state = func_180495_p(pos);
        if (state.func_196958_f()) {
            return false;
        }
        if (dropBlock) {
            Block.func_220075_c(state, this, pos);
        }
        return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
    }

    /** Only the server's world keeps block ticks. */
    @Override
    public ITickList<Block> func_205220_G_() {
        // Ticks are dropped on either side, unlike Minecraft's server world, which runs them after
        // the delay.
        return (pos, block, delay) -> {
        };
    }

    public void func_72960_a(Entity entity, byte state) {
    }

    @Nullable
    public Entity func_73045_a(int id) {
        for (Entity e : getEntities()) {
            if (e.func_145782_y() == id) {
                return e;
            }
        }
        return null;
    }
}
