// Plain stand-in for Minecraft's net.minecraft.entity.Entity, not Minecraft's code.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import javax.annotation.Nullable;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraft.block.BlockState;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import java.util.UUID;
import net.minecraft.util.SoundCategory;
import net.minecraft.block.Blocks;
import net.minecraft.network.datasync.DataParameter;

/** Position, motion and synced data in a world; reads and writes its position and its own data. */
public abstract class Entity {
    private final EntityType<?> type;
    public World field_70170_p;
    protected final Random field_70146_Z = new Random();
    protected final EntityDataManager field_70180_af;
    public boolean field_70128_L;
    public int field_70173_aa;
    public float field_70177_z;
    private double posX;
    private double posY;
    private double posZ;
    private Vec3d motion = Vec3d.field_186680_a;

    public Entity(EntityType<?> type, World world) {
        this.type = type;
        this.field_70170_p = world;
        this.field_70180_af = new EntityDataManager(this);
        this.func_70088_a();
    }

    protected void func_70088_a() {
    }

    protected void func_70037_a(CompoundNBT compound) {
    }

    protected void func_213281_b(CompoundNBT compound) {
    }

    public Direction func_174811_aO() {
        return Direction.func_176733_a(field_70177_z);
    }

    public void func_184185_a(SoundEvent sound, float volume, float pitch) {
        if (sound != null) {
            // The category is always NEUTRAL and a silent entity still plays the sound, unlike
            // Minecraft, which uses the entity's own sound category and skips silent entities.
            field_70170_p.func_184148_a(null, posX, posY, posZ, sound, SoundCategory.NEUTRAL, volume, pitch);
        }
    }

    public EntityType<?> func_200600_R() {
        return type;
    }

    public Random func_70681_au() {
        return field_70146_Z;
    }

    public void func_70071_h_() {
        field_70173_aa++;
        this.func_70030_z();
    }

    public void func_70106_y() {
        this.field_70128_L = true;
    }

    public boolean func_70089_S() {
        return !field_70128_L;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    public double func_226277_ct_() {
        return posX;
    }

    public double func_226278_cu_() {
        return posY;
    }

    public double func_226281_cx_() {
        return posZ;
    }

    public void func_70107_b(double x, double y, double z) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
    }

    public BlockPos func_180425_c() {
        return new BlockPos(posX, posY, posZ);
    }

    public Vec3d func_213322_ci() {
        return motion;
    }

    public void func_213317_d(Vec3d motion) {
        this.motion = motion;
    }

    public void func_213293_j(double x, double y, double z) {
        this.motion = new Vec3d(x, y, z);
    }

    public AxisAlignedBB func_174813_aQ() {
        double w = type.width / 2;
        return new AxisAlignedBB(posX - w, posY, posZ - w, posX + w, posY + type.height, posZ + w);
    }

    public CompoundNBT func_189511_e(CompoundNBT compound) {
        // Each coordinate goes under its own double key, unlike Minecraft, which writes one Pos
        // list of three doubles along with motion, rotation and more.
        compound.func_74780_a("PosX", posX);
        compound.func_74780_a("PosY", posY);
        compound.func_74780_a("PosZ", posZ);
        this.func_213281_b(compound);
        return compound;
    }

    public void func_70020_e(CompoundNBT compound) {
        func_70107_b(compound.func_74769_h("PosX"), compound.func_74769_h("PosY"), compound.func_74769_h("PosZ"));
        this.func_70037_a(compound);
    }

    public boolean field_70122_E;
    public float field_70125_A;

    /** The height of the eyes: 0.85 of the entity's height above its feet. */
    public double func_226280_cw_() {
        return posY + type.height * 0.85F;
    }

    public DimensionType field_71093_bK = DimensionType.field_223227_a_;

    public void func_70634_a(double x, double y, double z) {
        func_70107_b(x, y, z);
    }

    /** On the server: moves this entity into the destination's world through the teleporter. */
    @Nullable
    public Entity changeDimension(DimensionType destination, ITeleporter teleporter) {
        if (field_70170_p.func_201670_d() || field_70128_L) {
            return null;
        }
        MinecraftServer server = field_70170_p.func_73046_m();
        ServerWorld current = server.func_71218_a(field_71093_bK);
        ServerWorld dest = server.func_71218_a(destination);
        field_71093_bK = destination;
        return teleporter.placeEntity(this, current, dest, field_70177_z, spawnPortal -> {
            field_70170_p = dest;
            dest.func_217376_c(this);
            return this;
        });
    }

    private Vec3d motionMultiplier;

    public boolean func_70045_F() {
        return false;
    }

    /** A block the entity is in holds back its next move by these factors. */
    public void func_213295_a(BlockState state, Vec3d motionMultiplier) {
        this.motionMultiplier = motionMultiplier;
    }

    /**
     * Moves by the given amount (no physics here), then tells each block its box is in, and the
     * block under its feet, as the game does after a move.
     */
    public void func_213315_a(MoverType type, Vec3d by) {
        if (motionMultiplier != null) {
            by = new Vec3d(by.field_72450_a * motionMultiplier.field_72450_a, by.field_72448_b * motionMultiplier.field_72448_b, by.field_72449_c * motionMultiplier.field_72449_c);
            motionMultiplier = null;
            motion = Vec3d.field_186680_a;
        }
        func_70107_b(posX + by.field_72450_a, posY + by.field_72448_b, posZ + by.field_72449_c);
        AxisAlignedBB box = func_174813_aQ();
        for (int x = (int) Math.floor(box.field_72340_a + 0.001D); x <= (int) Math.floor(box.field_72336_d - 0.001D); x++) {
            for (int y = (int) Math.floor(box.field_72338_b + 0.001D); y <= (int) Math.floor(box.field_72337_e - 0.001D); y++) {
                for (int z = (int) Math.floor(box.field_72339_c + 0.001D); z <= (int) Math.floor(box.field_72334_f - 0.001D); z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    BlockState state = field_70170_p.func_180495_p(pos);
                    state.func_177230_c().func_196262_a(state, field_70170_p, pos, this);
                }
            }
        }
        // The block underfoot is told of every move, even one in mid-air, unlike Minecraft, which
        // tells it only while the entity is on the ground and not stepping carefully.
        BlockPos below = new BlockPos(posX, posY - 0.2D, posZ);
        field_70170_p.func_180495_p(below).func_177230_c().func_176199_a(field_70170_p, below, this);
    }

    public double func_70092_e(double x, double y, double z) {
        double dx = posX - x, dy = posY - y, dz = posZ - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public boolean field_70123_F;
    public double field_70169_q;
    public double field_70166_s;
    public float field_70126_B;
    public float field_70138_W;
    private final List<Entity> passengers = new ArrayList<>();

    protected void func_70101_b(float yaw, float pitch) {
        this.field_70177_z = yaw;
        this.field_70125_A = pitch;
    }

    public float func_213311_cf() {
        return type.width;
    }

    public double func_70068_e(Entity entity) {
        double x = posX - entity.posX;
        double y = posY - entity.posY;
        double z = posZ - entity.posZ;
        return x * x + y * y + z * z;
    }

    public double func_226282_d_(double scale) {
        // The scale is ignored and plain X is returned, unlike Minecraft, which offsets X by an
        // amount taken from the width and the scale.
        return posX;
    }

    public double func_226279_cv_() {
        return posY;
    }

    public double func_226287_g_(double scale) {
        // The scale is ignored and plain Z is returned, unlike Minecraft, which offsets Z by an
        // amount taken from the width and the scale.
        return posZ;
    }

    /** Drops one of the item into the world at the entity's feet, offsetY blocks up. */
    @Nullable
    public ItemEntity func_199703_a(IItemProvider item) {
        return this.func_199702_a(item, 0);
    }

    @Nullable
    public ItemEntity func_199702_a(IItemProvider item, int offsetY) {
        // This spawns the item even on the client and even for an empty stack, and it sets no
        // pickup delay; Minecraft returns null for an empty stack or on the client and gives the
        // drop its default pickup delay.
        ItemEntity entity = new ItemEntity(field_70170_p, posX, posY + offsetY, posZ, new ItemStack(item));
        field_70170_p.func_217376_c(entity);
        return entity;
    }

    public ITextComponent func_145748_c_() {
        return new StringTextComponent(String.valueOf(type.getRegistryName()));
    }

    public boolean func_184222_aU() {
        return true;
    }

    public boolean func_180431_b(DamageSource source) {
        return false;
    }

    public void func_184178_b(ServerPlayerEntity player) {
    }

    public void func_184203_c(ServerPlayerEntity player) {
    }

    protected SoundEvent func_184184_Z() {
        return null;
    }

    protected SoundEvent func_184181_aa() {
        return null;
    }

    public boolean func_225503_b_(float distance, float damageMultiplier) {
        return false;
    }

    protected void func_184231_a(double y, boolean onGround, BlockState state, BlockPos pos) {
    }

    public boolean func_184230_a(PlayerEntity player, Hand hand) {
        return false;
    }

    /** Rides the given entity: this becomes one of its passengers. */
    public boolean func_184220_m(Entity entity) {
        // Nothing is checked and no mount is recorded, so func_184179_bs still returns null;
        // Minecraft refuses some cases, such as riding itself, and records the mount.
        entity.passengers.add(this);
        return true;
    }

    public List<Entity> func_184188_bt() {
        return passengers;
    }

    public boolean func_184207_aI() {
        return !passengers.isEmpty();
    }

    @Nullable
    public Entity func_184179_bs() {
        return null;
    }

    public boolean func_82171_bF() {
        return false;
    }

    /** The stand-in runs in one process, so a player in control is always this side's user. */
    public boolean func_184186_bw() {
        return this.func_184179_bs() instanceof PlayerEntity || !field_70170_p.field_72995_K;
    }

    private final UUID uniqueID = UUID.randomUUID();

    public UUID func_110124_au() {
        return uniqueID;
    }

    private static int nextId = 1;
    private final int entityId = nextId++;
    public boolean field_70160_al;

    public int func_145782_y() {
        return entityId;
    }

    public double func_226283_e_(double scale) {
        return posY + type.height * scale;
    }

    /** In water: the block at its feet is water. */
    public boolean func_203005_aq() {
        // Only a water block at the feet counts, unlike Minecraft, which tests water fluid against
        // the bounding box, so waterlogged blocks count there too.
        return field_70170_p.func_180495_p(func_180425_c()).func_177230_c() == Blocks.field_150355_j;
    }

    public void func_184206_a(DataParameter<?> key) {
    }

    /** The entity's own part of each tick, before the rest. */
    public void func_70030_z() {
    }
}
