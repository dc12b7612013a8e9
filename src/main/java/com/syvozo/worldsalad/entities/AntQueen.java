/*
 * Defines a creature that lays ant egg items on a random timer, hunts two hostile entity types in
 * melee, retaliates when hurt, and loops a walking or idle GeckoLib animation. The egg countdown
 * is per-instance state, decremented once per living update on the server and reset after each
 * drop. Goals and attributes are installed through the base entity's setup hooks, and the
 * animation predicate picks an animation each frame from whether the entity is moving.
 */
package com.syvozo.worldsalad.entities;

import com.syvozo.worldsalad.init.ItemInit;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class AntQueen extends CreatureEntity implements IAnimatable {
    /** The UUID after which the anger of an individual Ant Queen is targeted. */
    private UUID angerTargetUUID;
    private AnimationFactory factory = new AnimationFactory(this);
    /**
     * Ticks until the next egg, from 6000 to 17999; at 20 ticks per second that is 5 to just under
     * 15 minutes.
     */
    public int timeUntilNextEgg = this.field_70146_Z.nextInt(12000) + 6000;

    public AntQueen(EntityType<? extends CreatureEntity> type, World worldIn) {
        super(type, worldIn);
        field_70728_aV = 16;
    }

    protected boolean func_146066_aG() {
        return true;
    }

    public CreatureAttribute func_70668_bt() {
        return CreatureAttribute.field_223224_c_;
    }

    /**
     * A null attacker leaves the previously stored UUID in place, so the anger target is never
     * cleared here.
     */
    public void func_70604_c(@Nullable LivingEntity livingBase) {
        super.func_70604_c(livingBase);
        if (livingBase != null) {
            this.angerTargetUUID = livingBase.func_110124_au();
        }
    }

    public void func_70636_d() {
        this.func_82168_bl();
        super.func_70636_d();
        // Short-circuit order means client copies and dead queens never decrement the counter, so
        // only the server drops eggs.
        if (!this.field_70170_p.field_72995_K && this.func_70089_S() && --this.timeUntilNextEgg <= 0) {
            // Pitch is the difference of two random floats scaled by 0.2 plus 1, giving 0.8 to
            // 1.2; for example 0.9 and 0.1 give 0.8 * 0.2 + 1 = 1.16.
            this.func_184185_a(SoundEvents.field_187632_cP, 1.0F, (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F + 1.0F);
            this.func_199703_a(ItemInit.ANT_EGG.get());
            // Rerolled from the same range as the initial delay, so each gap is independent.
            this.timeUntilNextEgg = this.field_70146_Z.nextInt(12000) + 6000;
        }

    }

    protected SoundEvent func_184184_Z() {
        return SoundEvents.field_187593_cC;
    }

    protected boolean func_225511_J_() {
        return false;
    }

    protected SoundEvent func_184181_aa() {
        return SoundEvents.field_187591_cB;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        // Returns false without reaching super when the entity is invulnerable to the source.
        return this.func_180431_b(source) ? false : super.func_70097_a(source, amount);
    }

    protected SoundEvent func_184588_d(int heightIn) {
        // Falls higher than 4 blocks pick the first sound; a 5-block fall picks it, a 4-block fall
        // picks the second.
        return heightIn > 4 ? SoundEvents.field_187735_cx : SoundEvents.field_187589_cA;
    }

    /**
     * Lower numbers take priority; the random look and random walk goals share 8, and the melee
     * goal at 5 only acts once the target selector has supplied a target.
     */
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(12, new LookAtGoal(this, SoldierAnt.class, 3.0F));
        this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, TraderAnt.class, 3.0F));
        this.field_70714_bg.func_75776_a(11, new LookAtGoal(this, WorkerAnt.class, 3.0F));
        this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
        this.field_70714_bg.func_75776_a(9, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(8, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, Exoskeleton.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, CordycepsAnt.class, true));
        this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 1.0D, true));
        // Priority 1 makes revenge win over the nearest-target goals at 3; attackers that are
        // AbstractAntEntity instances are not retaliated against.
        this.field_70715_bh.func_75776_a(1, (new HurtByTargetGoal(this, new Class[]{AbstractAntEntity.class})).func_220794_a(new Class[0]));
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.227F);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(10);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(20);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.8);
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.field_187821_fM;
    }

    protected SoundEvent func_184639_G() {
        return SoundEvents.field_187817_fK;
    }

    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_187819_fL;
    }

    /**
     * Returning false for any distance keeps the queen from despawning naturally.
     */
    public boolean func_213397_c(double distanceToClosestPlayer) {
        return false;
    }

    @Override
    public AnimationFactory getFactory() {
        return factory;
    }
    @Override
    public void registerControllers(AnimationData data) {
        data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
    }
    /**
     * Always returns CONTINUE and uses animation names under the exoskeleton prefix, so the
     * model's animation file must define both names.
     */
    private <E extends AntQueen> PlayState predicate(AnimationEvent<E> event) {

        if(event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.exoskeleton.walking", true));
            // A zero transition length switches between walking and idle instantly, with no
            // blending.
            event.getController().transitionLengthTicks = 0;
            return PlayState.CONTINUE;
        }
        else {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.exoskeleton.idle", true));
            event.getController().transitionLengthTicks = 0;
            return PlayState.CONTINUE;
        }
    }
}
