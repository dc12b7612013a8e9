/*
 * Defines a creature that fights in melee and poisons what it hits. Its goals come from
 * func_184651_r and its stats from func_110147_ax. The goals make it wander, swim, look at
 * Browncap and TraderAnt, and hunt FungalZombie, and HurtByTargetGoal is given Browncap.class.
 * Each successful func_70652_k adds Effects.field_76436_u to a living target, lasting longer at
 * higher difficulty. A GeckoLib controller plays a looping walk or idle clip depending on whether
 * it moves.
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

public class Browncap extends CreatureEntity implements IAnimatable
{

    /**
     * Set from func_110124_au of each non-null entity passed to func_70604_c; a null argument
     * keeps the earlier value.
     */
    private UUID angerTargetUUID;
    
    /**
     * Built with this entity and returned as is by getFactory, so each instance keeps its own
     * animation state.
     */
    private AnimationFactory factory = new AnimationFactory(this);

    public Browncap(EntityType<? extends CreatureEntity> type, World worldIn) 
    {
        super(type, worldIn);
        // Assigned after super, so 6 replaces whatever the superclass constructor stored in
        // field_70728_aV.
        this.field_70728_aV = 6;
    }

    protected boolean func_146066_aG() 
    {
        return true;
    }
    
    @Override
    public void func_70604_c(@Nullable LivingEntity livingBase)
    {
      // The superclass runs first, and the UUID is stored only when the argument is non-null.
      super.func_70604_c(livingBase);
      if (livingBase != null) this.angerTargetUUID = livingBase.func_110124_au();
    }
    
    @Override
    public void func_70636_d()
    {
      // func_82168_bl runs before the superclass version in every call.
      this.func_82168_bl();
      super.func_70636_d();
    }

    protected SoundEvent func_184184_Z()
    {
       return SoundEvents.field_187549_bG;
    }
    protected boolean func_225511_J_() 
    {
       return false;
    }

    protected SoundEvent func_184181_aa()
    {
       return SoundEvents.field_187547_bF;
    }

    public boolean func_70097_a(DamageSource source, float amount)
    {
       // Sources the entity is invulnerable to are refused here and never reach the
       // superclass.
       return this.func_180431_b(source) ? false : super.func_70097_a(source, amount);
    }

    protected SoundEvent func_184588_d(int heightIn) 
    {
       // Strictly greater than 4: a heightIn of 5 or more gives field_187655_bw, while 4, 0 or a
       // negative value gives field_187545_bE.
       return heightIn > 4 ? SoundEvents.field_187655_bw : SoundEvents.field_187545_bE;
    }

    protected void func_184651_r()
    {
       // Movement and look goals go to field_70714_bg, and target choice goes to field_70715_bh.
       // The 3.0F LookAtGoal range covers only nearby Browncap and TraderAnt.
       this.field_70714_bg.func_75776_a(12, new LookAtGoal(this, Browncap.class, 3.0F));
       this.field_70714_bg.func_75776_a(11, new LookAtGoal(this, TraderAnt.class, 3.0F));
       this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
       this.field_70714_bg.func_75776_a(8, new SwimGoal(this));
       this.field_70714_bg.func_75776_a(7, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
       // FungalZombie is the only class named for targeting, with the sight-check flag true. Any
       // other target comes through HurtByTargetGoal.
       this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, FungalZombie.class, true));
       // MeleeAttackGoal acts on whatever target field_70715_bh picks, at speed 1.0 with its last
       // flag true.
       this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 1.0D, true));
       // Browncap.class goes both to the HurtByTargetGoal constructor and to func_220794_a, and
       // the goal returned by func_220794_a is what gets registered.
       this.field_70715_bh.func_75776_a(8, (new HurtByTargetGoal(this, new Class[]{Browncap.class})).func_220794_a(new Class[]{Browncap.class}));
    }

    protected void func_110147_ax() 
    {
       super.func_110147_ax();
       // Base values are set after super.func_110147_ax, so they override the superclass ones.
       this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.45F);
       this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
       this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2.0D);
       // field_111264_e is passed to func_111150_b before func_110148_a fetches it and sets its
       // base to 6.0.
       this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
       this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6.0D);
    }

    @Nullable
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) 
    {
       // Returns the same sound for every damage source; the argument is not read.
       return SoundEvents.field_187543_bD;
    }

    @Nullable
    protected SoundEvent func_184639_G() 
    {
       // This method and func_184615_bR return null, which their @Nullable marking allows.
       return null;
    }

    @Nullable
    protected SoundEvent func_184615_bR() 
    {
       return null;
    }
    
    public boolean func_213397_c(double distanceToClosestPlayer) 
    {
        // Returns true for any distance; the argument is ignored.
        return true;
    }
    
    public boolean func_70652_k(Entity entityIn)
    {
       // The effect is added only after the superclass attack returns true and only to living
       // targets. Duration is durationFactor * 50: Peaceful and Easy keep durationFactor = 2 (100
       // ticks), Normal gives 150 ticks and Hard gives 200, always at amplifier 0.
       if (super.func_70652_k(entityIn))
       {
          if (entityIn instanceof LivingEntity)
          {
             int durationFactor = 2;
             if (this.field_70170_p.func_175659_aa() == Difficulty.NORMAL)
             {
                durationFactor = 3;
             }
             else if (this.field_70170_p.func_175659_aa() == Difficulty.HARD)
             {
                durationFactor = 4;
             }
             if (durationFactor > 0)
             {
                ((LivingEntity)entityIn).func_195064_c(new EffectInstance(Effects.field_76436_u, durationFactor * 50, 0));
             }
          }
          // Also returns true for non-living targets, as long as the superclass attack succeeded.
          return true;
       }
       else
       {
          return false;
       }
    }

    @Override
    public AnimationFactory getFactory() 
    {
        return this.factory;
    }

    @Override
    public void registerControllers(AnimationData data) 
    {
        // Registers one controller named "controller" with a transition length of 0, which polls
        // predicate.
        data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
        
    }
    
    /**
     * Only event.isMoving() chooses between walking and idle. Both branches set a looping clip,
     * zero the transition and return CONTINUE, so the controller never stops.
     */
    private <E extends Browncap> PlayState predicate(AnimationEvent<E> event) 
    {
        if (event.isMoving()) 
        {
           event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.redcap.walking", true));
           event.getController().transitionLengthTicks = 0;
           return PlayState.CONTINUE;
        }
        else
        {
           event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.redcap.idle", true));
           event.getController().transitionLengthTicks = 0;
           return PlayState.CONTINUE;
        }
     }
}
