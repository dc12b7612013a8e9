// Plain stand-in for Minecraft's net.minecraft.entity.LivingEntity, not Minecraft's code.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.Vec3d;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;

/** Health within its MAX_HEALTH attribute, damage and death, and potion effects that tick down. */
public abstract class LivingEntity extends Entity {
    private AbstractAttributeMap attributes;
    private final Map<Effect, EffectInstance> activePotions = new LinkedHashMap<>();
    private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
    private float health;

    protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
        super(type, world);
        this.func_110147_ax();
        this.health = this.func_110138_aP();
    }

    protected void func_110147_ax() {
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111267_a);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111266_c);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111263_d);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_188791_g);
    }

    public ItemStack func_184582_a(EquipmentSlotType slot) {
        return equipment.getOrDefault(slot, ItemStack.field_190927_a);
    }

    public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    public ItemStack func_184586_b(Hand hand) {
        return func_184582_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND);
    }

    public void func_184611_a(Hand hand, ItemStack stack) {
        func_184201_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, stack);
    }

    public void func_213361_c(EquipmentSlotType slot) {
    }

    public AbstractAttributeMap func_110140_aT() {
        if (attributes == null) {
            attributes = new AbstractAttributeMap();
        }
        return attributes;
    }

    public IAttributeInstance func_110148_a(IAttribute attribute) {
        return this.func_110140_aT().func_111151_a(attribute);
    }

    public float func_110143_aJ() {
        return health;
    }

    public void func_70606_j(float health) {
        this.health = Math.max(0, Math.min(health, this.func_110138_aP()));
    }

    public final float func_110138_aP() {
        return (float) this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
    }

    @Override
    public boolean func_70089_S() {
        return !this.field_70128_L && this.func_110143_aJ() > 0;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (this.field_70170_p.field_72995_K || !this.func_70089_S()) {
            return false;
        }
        if (source.func_76347_k() && this.func_70644_a(Effects.field_76426_n)) {
            return false;
        }
        // Every hit takes the full amount, with no armor, no Resistance and no immunity ticks
        // after a hit, all of which Minecraft applies.
        this.func_70606_j(this.func_110143_aJ() - amount);
        if (!this.func_70089_S()) {
            this.func_184185_a(this.func_184615_bR(), this.func_70599_aP(), 1.0F);
            this.func_70645_a(source);
        } else {
            this.func_184185_a(this.func_184601_bQ(source), this.func_70599_aP(), 1.0F);
        }
        return true;
    }

    /** Dying drops the mob's loot and then its inventory. */
    public void func_70645_a(DamageSource cause) {
        if (this.func_146066_aG()) {
            // Looting is always 0 and the hit always counts as recent, unlike Minecraft, which
            // takes looting from the killer and checks for a recent hit by a player.
            this.func_213333_a(cause, 0, true);
        }
        this.func_213337_cE();
    }

    public boolean func_195064_c(EffectInstance effect) {
        if (!this.func_70687_e(effect)) {
            return false;
        }
        EffectInstance old = activePotions.get(effect.func_188419_a());
        // A weaker or shorter effect is dropped rather than merged, and a new effect's attribute
        // changes are never applied; Minecraft merges through EffectInstance and calls
        // onNewPotionEffect.
        if (old == null || effect.func_76458_c() > old.func_76458_c()
                || (effect.func_76458_c() == old.func_76458_c() && effect.func_76459_b() > old.func_76459_b())) {
            activePotions.put(effect.func_188419_a(), effect);
        }
        return true;
    }

    public boolean func_70687_e(EffectInstance effect) {
        return true;
    }

    public boolean func_70644_a(Effect effect) {
        return activePotions.containsKey(effect);
    }

    @Nullable
    public EffectInstance func_70660_b(Effect effect) {
        return activePotions.get(effect);
    }

    public Collection<EffectInstance> func_70651_bq() {
        return new ArrayList<>(activePotions.values());
    }

    public boolean func_195063_d(Effect effect) {
        EffectInstance removed = activePotions.remove(effect);
        if (removed != null) {
            this.func_70688_c(removed);
        }
        return removed != null;
    }

    protected void func_70688_c(EffectInstance effect) {
        effect.func_188419_a().func_111187_a(this, this.func_110140_aT(), effect.func_76458_c());
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        for (EffectInstance effect : new ArrayList<>(activePotions.values())) {
            if (!effect.func_76455_a(this) && activePotions.remove(effect.func_188419_a(), effect)) {
                this.func_70688_c(effect);
            }
        }
        this.func_70636_d();
    }

    /** Eating takes one from the stack, except for a player in creative mode. */
    public ItemStack func_213357_a(World world, ItemStack food) {
        if (!(this instanceof PlayerEntity) || !((PlayerEntity) this).field_71075_bZ.field_75098_d) {
            // Only the stack shrinks, with no eating sound and no food effects, both of which
            // Minecraft also applies.
            food.func_190918_g(1);
        }
        return food;
    }

    public void func_213334_d(Hand hand) {
        this.func_213361_c(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND);
    }

    public float field_70761_aq;
    public float field_70759_as;
    public float field_70747_aH;
    protected int field_70716_bi;
    public float field_184618_aE;
    public float field_70721_aZ;
    public float field_184619_aG;
    private float aiMoveSpeed;
    private LivingEntity revengeTarget;

    /** A living thing's own part of each tick: on the server its AI, then its travel. */
    public void func_70636_d() {
        if (!this.field_70170_p.field_72995_K) {
            this.func_70626_be();
        }
        this.func_213352_e(Vec3d.field_186680_a);
    }

    protected void func_70626_be() {
    }

    /**
     * Adds the travel input, turned by the yaw and scaled by the AI move speed, to the motion, then
     * moves by the motion (no gravity, friction or collision).
     */
    public void func_213352_e(Vec3d travelVector) {
        double yaw = Math.toRadians(this.field_70177_z);
        double x = travelVector.field_72450_a * Math.cos(yaw) - travelVector.field_72449_c * Math.sin(yaw);
        double z = travelVector.field_72449_c * Math.cos(yaw) + travelVector.field_72450_a * Math.sin(yaw);
        Vec3d motion = this.func_213322_ci().func_72441_c(x * aiMoveSpeed, travelVector.field_72448_b * aiMoveSpeed, z * aiMoveSpeed);
        this.func_213317_d(motion);
        this.func_70107_b(func_226277_ct_() + motion.field_72450_a, func_226278_cu_() + motion.field_72448_b, func_226281_cx_() + motion.field_72449_c);
    }

    public float func_70689_ay() {
        return aiMoveSpeed;
    }

    public void func_70659_e(float speed) {
        this.aiMoveSpeed = speed;
    }

    protected void func_82168_bl() {
    }

    public void func_70604_c(@Nullable LivingEntity livingBase) {
        this.revengeTarget = livingBase;
    }

    public CreatureAttribute func_70668_bt() {
        return CreatureAttribute.field_223222_a_;
    }

    protected boolean func_146066_aG() {
        return true;
    }

    protected void func_213333_a(DamageSource source, int looting, boolean recentlyHit) {
    }

    protected void func_213337_cE() {
    }

    /** A fall hurts by each block beyond three, times the multiplier. */
    public boolean func_225503_b_(float distance, float damageMultiplier) {
        // Jump Boost does not shorten the fall here, as it does in Minecraft.
        int damage = (int) Math.ceil((distance - 3.0F) * damageMultiplier);
        if (damage > 0) {
            this.func_70097_a(DamageSource.field_76379_h, damage);
            return true;
        }
        return false;
    }

    public boolean func_70617_f_() {
        return false;
    }

    protected SoundEvent func_184588_d(int heightIn) {
        return null;
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return null;
    }

    protected SoundEvent func_184615_bR() {
        return null;
    }

    protected float func_70599_aP() {
        return 1.0F;
    }

    private int air = 300;

    public boolean func_70648_aU() {
        return false;
    }

    /**
     * With its eyes in water, one that cannot breathe there (nor has water breathing) loses one
     * air a tick from 300 and, 20 ticks after running out, takes 2 drowning damage and starts over
     * from 0; out of water its air is full again.
     */
    @Override
    public void func_70030_z() {
        super.func_70030_z();
        BlockPos eyes = new BlockPos(func_226277_ct_(), func_226280_cw_(), func_226281_cx_());
        if (field_70170_p.func_180495_p(eyes).func_177230_c() != Blocks.field_150355_j || func_70648_aU() || func_70644_a(Effects.field_76427_o)) {
            // Air refills to 300 at once and Respiration never spares any air, unlike Minecraft,
            // which adds back 4 air a tick and lets Respiration skip some losses.
            air = 300;
        } else if (--air == -20) {
            air = 0;
            this.func_70097_a(DamageSource.field_76369_e, 2.0F);
        }
    }
}
