/*
 * Defines a MonsterEntity that fights in melee and picks targets through target goals for players,
 * iron golems and the three ant types. Stats come from func_110147_ax, and each sound method
 * returns a fixed SoundEvent. A GeckoLib controller switches between looping walk and idle clips
 * based on movement. func_213397_c always asks the superclass with a distance of 40 instead of the
 * caller's value.
 */
package com.syvozo.worldsalad.entities;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityType;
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

public class CordycepsAnt extends MonsterEntity implements IAnimatable
{
   /**
    * Built with this entity and returned by getFactory, giving each instance its own animation
    * state.
    */
   private AnimationFactory factory = new AnimationFactory(this);
    
    public CordycepsAnt(EntityType<? extends MonsterEntity> type, World worldIn) 
    {
        super(type, worldIn);
        // Set after super, so 8 replaces the superclass value of field_70728_aV.
        this.field_70728_aV = 8;
    }

    protected boolean func_146066_aG() 
    {
        return true;
    }
    
    public CreatureAttribute func_70668_bt()
    {
      // Returns the constant field_223224_c_ for every instance.
      return CreatureAttribute.field_223224_c_;
    }

    public boolean func_191990_c(PlayerEntity playerIn)
    {
       // Returns true for every player passed in.
       return true;
    }

    public void func_70636_d()
    {
       // Both extra calls run before super.func_70636_d, with func_82168_bl first.
       this.func_82168_bl();
       this.func_213623_ec();
       super.func_70636_d();
    }

    protected SoundEvent func_184184_Z() 
    {
       return SoundEvents.field_187593_cC;
    }

    protected SoundEvent func_184181_aa()
    {
       return SoundEvents.field_187591_cB;
    }

    public boolean func_70097_a(DamageSource source, float amount)
    {
       // Sources the entity is invulnerable to are rejected before the superclass sees
       // them.
       return this.func_180431_b(source) ? false : super.func_70097_a(source, amount);
    }

    protected SoundEvent func_184588_d(int heightIn) 
    {
       // Over 4 gives field_187735_cx: a heightIn of 5 gives it, while 4 gives field_187589_cA.
       return heightIn > 4 ? SoundEvents.field_187735_cx : SoundEvents.field_187589_cA;
    }

    protected void func_184651_r()
    {
       // This LookAtGoal watches PlayerEntity up to 8.0F away, wider than the 3.0F look goals in
       // the other two entities.
       this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 8.0F));
       this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
       this.field_70714_bg.func_75776_a(8, new SwimGoal(this));
       this.field_70714_bg.func_75776_a(7, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
       // PlayerEntity is the only target goal with the sight-check flag false; golems and ants use
       // true.
       this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, false));
       this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, IronGolemEntity.class, true));
       this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, TraderAnt.class, true));
       // This line comes before the WorkerAnt line but passes 5. By number the order is 1
       // PlayerEntity, 2 IronGolemEntity, 3 TraderAnt, 4 WorkerAnt, 5 SoldierAnt.
       this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, SoldierAnt.class, true));
       this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, WorkerAnt.class, true));
       // The melee goal gets number 2 on field_70714_bg, and its last flag is false where Browncap
       // passes true.
       this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.0D, false));
    }

    protected void func_110147_ax() 
    {
       // All five base values are set after super, so they replace the superclass ones.
       super.func_110147_ax();
       this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(20.0D);
       this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.29F);
       this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
       this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30.0D);
       this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2.0D);
    }

    @Nullable
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) 
    {
       // These three methods return fixed sounds, and damageSourceIn is not read.
       return SoundEvents.field_187821_fM;
    }

    @Nullable
    protected SoundEvent func_184639_G() 
    {
       return SoundEvents.field_187817_fK;
    }

    @Nullable
    protected SoundEvent func_184615_bR()
    {
       return SoundEvents.field_187819_fL;
    }

    public boolean func_213397_c(double distanceToClosestPlayer) 
    {
       // The parameter is overwritten before it is used, so super.func_213397_c always gets 40.0.
       // A caller passing 5.0 or 500.0 gets the same answer.
       distanceToClosestPlayer = 40.0D;
       return super.func_213397_c(distanceToClosestPlayer);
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
     * Movement alone chooses between looping walk and idle clips. Both branches return CONTINUE,
     * so the controller keeps running.
     */
    private <E extends CordycepsAnt> PlayState predicate(AnimationEvent<E> event) 
    {
        if (event.isMoving()) 
        {
           event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.exoskeleton.walking", true));
           event.getController().transitionLengthTicks = 0;
           return PlayState.CONTINUE;
        }
        else
        {
           event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.exoskeleton.idle", true));
           event.getController().transitionLengthTicks = 0;
           return PlayState.CONTINUE;
        }
     }

}
