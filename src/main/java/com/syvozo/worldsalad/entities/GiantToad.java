/*
 * A hostile monster built like Exoskeleton, with goal AI and a single GeckoLib controller that
 * switches between looping walk and idle animations. Its target list also covers Exoskeleton and
 * CordycepsAnt, and its attribute values and one null sound hook differ. Its melee hit override
 * applies the ACID effect from EffectInit to living targets once the inherited hit succeeds,
 * choosing the amplifier from the world difficulty. Goal and attribute hooks, animation
 * registration and the hit override are independent and share only the entity itself.
 */
package com.syvozo.worldsalad.entities;

import com.syvozo.worldsalad.init.EffectInit;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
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

public class GiantToad extends MonsterEntity implements IAnimatable {
    /**
     * Every toad owns its own factory, which getFactory hands to GeckoLib so animation state stays
     * separate per instance.
     */
    private AnimationFactory factory = new AnimationFactory(this);

    public GiantToad(EntityType<? extends MonsterEntity> type, World worldIn) {
        super(type, worldIn);
        this.field_70728_aV = 8;
    }

    @Override
    protected boolean func_146066_aG() {
        return true;
    }

    @Override
    public boolean func_191990_c(PlayerEntity playerIn) {
        return true;
    }

    @Override
    public void func_70636_d() {
        // These two inherited calls come before super, so their effects apply ahead of the base
        // logic in the same call.
        this.func_82168_bl();
        this.func_213623_ec();
        super.func_70636_d();
    }

    @Override
    protected SoundEvent func_184184_Z() {
        return SoundEvents.field_187593_cC;
    }

    @Override
    protected SoundEvent func_184181_aa() {
        return SoundEvents.field_187591_cB;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // When the entity is invulnerable to the source, false is returned without reaching super.
        return this.func_180431_b(source) ? false : super.func_70097_a(source, amount);
    }

    @Override
    protected SoundEvent func_184588_d(int heightIn) {
        // Height 5 or more picks the first sound event, and 4 or less picks the second.
        return heightIn > 4 ? SoundEvents.field_187735_cx : SoundEvents.field_187589_cA;
    }

    @Override
    protected void func_184651_r() {
        // A lower number wins, so melee at 2 takes precedence over wandering at 7 and the look and
        // swim goals at 8.
        this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
        this.field_70714_bg.func_75776_a(8, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(7, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        // Players get the top targeting priority and the only false flag. Exoskeleton shares 3
        // with trader ants, CordycepsAnt shares 5 with soldier ants, and worker ants sit between
        // them at 4.
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, false));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, IronGolemEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, TraderAnt.class, true));
        this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal<>(this, SoldierAnt.class, true));
        this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal<>(this, WorkerAnt.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, Exoskeleton.class, true));
        this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal<>(this, CordycepsAnt.class, true));
        this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.0D, false));
    }

    @Override
    protected void func_110147_ax() {
        // Super first, so the inherited attribute setup exists before these values replace its
        // defaults.
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(30.0D);
        // Widening the float gives a stored base value of 0.300000011920928955078125, not exactly
        // 0.3.
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.30F);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(22.0D);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(1.0D);
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
    {
        return SoundEvents.field_187880_fp;
    }

    @Override
    protected SoundEvent func_184639_G()
    {
        // Unlike the other sound hooks, this one supplies no sound event, so its callers receive
        // null.
        return null;
    }

    @Override
    protected SoundEvent func_184615_bR()
    {
        return SoundEvents.field_187874_fm;
    }

    // Always checks against a fixed distance of 40, ignoring the passed value
    @Override
    public boolean func_213397_c(double distanceToClosestPlayer)
    {
        distanceToClosestPlayer = 40.0D;
        return super.func_213397_c(distanceToClosestPlayer);
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    @Override
    public void registerControllers(AnimationData data) {
        data.addAnimationController(new AnimationController(this, "controller", 0F, this::predicate));
    }

    private <E extends GiantToad> PlayState predicate(AnimationEvent<E> event) {
        // The movement flag alone picks walk or idle. The transition length is zeroed on both
        // paths so switches are instant, and CONTINUE keeps the controller playing.
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.giant_toad.walking", true));
            event.getController().transitionLengthTicks = 0f;
            return PlayState.CONTINUE;
        }
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.giant_toad.idle", true));
        event.getController().transitionLengthTicks = 0f;
        return PlayState.CONTINUE;
    }

    // Successful hits apply acid, stronger on hard difficulty
    @Override
    public boolean func_70652_k(Entity entityIn)
    {
        // The effect is attempted only after the inherited hit succeeds, and the result here
        // always mirrors that inherited result.
        if (super.func_70652_k(entityIn))
        {
            // Targets that are not LivingEntity cannot take effects, so they are hit without acid.
            if (entityIn instanceof LivingEntity)
            {
                int amplifier = 0;

                // Any difficulty other than NORMAL or HARD, such as EASY, keeps the starting value
                // 0; for example, HARD sets 1, which gives level II acid for 30 ticks.
                if (this.field_70170_p.func_175659_aa() == Difficulty.NORMAL)  {amplifier = 0;  }

                else if (this.field_70170_p.func_175659_aa() == Difficulty.HARD)  {amplifier = 1;  }

                // amplifier is always 0 or 1 here, so every difficulty applies the effect for 30 ticks
                // (1.5 s at 20 ticks per second), at amplifier 0 (level I), or amplifier 1 (level
                // II) on hard.
                if (amplifier >= 0)
                {
                    ((LivingEntity)entityIn).func_195064_c(new EffectInstance(EffectInit.ACID.get(), 30 * 1, 0 + amplifier));
                }
            }

            // True is returned whenever the inherited hit landed, including for a non-living
            // target that got no effect.
            return true;
        }
        else
        {
            // A failed inherited hit applies nothing and reports false.
            return false;
        }
    }
}
