/*
 * Defines a GeckoLib-animated creature that wanders, looks at other Redcaps and TraderAnts, seeks
 * FungalZombie targets, strikes back when hurt, and adds a timed effect to living entities it
 * hits. The constructor fixes field_70728_aV, func_184651_r registers the AI goals on the two
 * selectors, func_110147_ax writes base attribute values after super has built the map, and the
 * sound getters return fixed SoundEvents or null. Hits pass through func_70652_k, which adds the
 * effect only after super reports success. One animation controller polls predicate to choose a
 * walking or idle loop from event.isMoving().
 */
package com.syvozo.worldsalad.entities;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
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
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.Difficulty;
import net.minecraft.world.World;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

/**
 * Each instance owns the AnimationFactory in factory, and getFactory returns that same object
 * every time.
 */
public class Redcap extends CreatureEntity implements IAnimatable{



    /**
     * Starts null and holds the func_110124_au value of the last non-null entity given to
     * func_70604_c.
     */
    private UUID angerTargetUUID;
    private AnimationFactory factory = new AnimationFactory(this);

    /**
     * Sets field_70728_aV to 6 after the super constructor returns, so this value replaces
     * whatever the parent assigned.
     */
    public Redcap(EntityType<? extends CreatureEntity> type, World worldIn) {
        super(type,worldIn);
        this.field_70728_aV = 6;
    }

    @Override
    protected boolean func_146066_aG() {
        return true;
    }

    @Override
    public void func_70604_c(@Nullable LivingEntity livingBase) {
        super.func_70604_c(livingBase);
        // A null argument still reaches super but leaves angerTargetUUID holding its earlier
        // value.
        if (livingBase != null) {
            this.angerTargetUUID = livingBase.func_110124_au();
        }

    }

    @Override
    public void func_70636_d() {
        // The arm-swing update runs before the super tick on every call, so anything super does
        // afterwards sees its result.
        this.func_82168_bl();
        super.func_70636_d();
    }

    protected SoundEvent func_184184_Z() {
        return SoundEvents.field_187549_bG;
    }

    protected boolean func_225511_J_() { return false; }

    protected SoundEvent func_184181_aa() {
        return SoundEvents.field_187547_bF;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // When the entity is invulnerable to the source, the hit is refused and super is never called, so
        // none of its side effects happen.
        return this.func_180431_b(source) ? false : super.func_70097_a(source, amount);
    }

    protected SoundEvent func_184588_d(int heightIn) {
        // Only heights above 4 pick field_187655_bw, so 5 gives that sound while 4 or less,
        // including 0 and negatives, gives field_187545_bE.
        return heightIn > 4 ? SoundEvents.field_187655_bw : SoundEvents.field_187545_bE;
    }

    /**
     * Lower numbers take precedence in a goal selector, so melee at 5 outranks wandering at 7 and
     * swimming and random looking at 8, and looking at TraderAnts (11) or Redcaps (12) has the
     * lowest precedence.
     */
    protected void func_184651_r() {

        this.field_70714_bg.func_75776_a(12,new LookAtGoal(this,Redcap.class,3.0f));
        this.field_70714_bg.func_75776_a(11,new LookAtGoal(this,TraderAnt.class,3.0f));
        this.field_70714_bg.func_75776_a(8,new LookRandomlyGoal(this));
        this.field_70714_bg.func_75776_a(8, new SwimGoal(this));

        this.field_70714_bg.func_75776_a(7,new WaterAvoidingRandomWalkingGoal(this,1.0d));
        // Target goals go on field_70715_bh, where this FungalZombie search at 3 comes ahead of
        // the retaliation goal at 8.
        this.field_70715_bh.func_75776_a( 3, new NearestAttackableTargetGoal<>( this, FungalZombie.class, true ) );
        this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 1.0D, true));
        // The constructor's class list makes the goal ignore damage dealt by another Redcap, and
        // Redcap is passed to func_220794_a as well.
        this.field_70715_bh.func_75776_a(8,new HurtByTargetGoal(this, new Class[]{Redcap.class}).func_220794_a(new Class[]{Redcap.class}));

    }

    @Override
    protected void func_110147_ax() {
        // Super runs first so the parent's attributes exist before these base values are written
        // over them.
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.45F);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10d);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2D);
        // field_111264_e is registered on the attribute map before its base value is set, so the
        // lookup on the next line finds it.
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6d);

    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) { return SoundEvents.field_187543_bD; }

    /**
     * Returns null, so this entity supplies no sound here, and func_184615_bR below does the same.
     */
    protected SoundEvent func_184639_G() {
        return null;
    }

    @Override
    protected SoundEvent func_184615_bR() {
        return null;
    }

    @Override
    public boolean func_213397_c(double distanceToClosestPlayer) {
        return true;
    }

    @Override
    public boolean func_70652_k(Entity entityIn) {
        // The effect is applied only when super reports the hit landed and only to LivingEntity
        // targets, so a successful hit on any other entity still returns true with no effect.
        if (super.func_70652_k(entityIn)){
            if (entityIn instanceof LivingEntity) {
                // Effect length is durationFactor * 40 ticks. That gives 80 on peaceful or easy, 120 on normal
                // and 160 on hard, always at amplifier 0.
                int durationFactor = 2;

                if (this.field_70170_p.func_175659_aa() == Difficulty.NORMAL) {
                    durationFactor = 3;
                } else if (this.field_70170_p.func_175659_aa() == Difficulty.HARD) {
                    durationFactor = 4;
                }
                if (durationFactor > 0) {
                    ((LivingEntity) entityIn).func_195064_c(new EffectInstance(Effects.field_76436_u, durationFactor * 40, 0));
                }
            }
            return true;
        }else{
            return false;
        }

    }

    public AnimationFactory getFactory(){ return this.factory;}

    @Override
    public void registerControllers(AnimationData data){
        // Registers one controller named "controller" with a transition length of 0, and its
        // predicate is polled to pick the current animation.
        data.addAnimationController(new AnimationController(this,"controller",0, this::predicate));
    }

    /**
     * Both branches return CONTINUE, so the controller keeps running: a moving entity loops the
     * walking animation and a still one loops idle, and the zero transition length swaps between
     * them without blending.
     */
    private <E extends Redcap> PlayState predicate(AnimationEvent<E> event){
        if (event.isMoving()){
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.redcap.walking", true));
            event.getController().transitionLengthTicks = 0;
            return  PlayState.CONTINUE;
        }

        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.redcap.idle", true));
        event.getController().transitionLengthTicks = 0;
        return PlayState.CONTINUE;

    }
}
