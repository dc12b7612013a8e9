/*
 * Defines a GeckoLib-animated ant built on AbstractAntEntity that seeks Exoskeleton and
 * CordycepsAnt targets, strikes back in melee when hurt, and looks at the other ant kinds. The
 * constructor sets field_70728_aV, func_184651_r registers goals on both selectors, and
 * func_110147_ax registers field_111264_e before setting it alongside the other base values.
 * func_70604_c records the UUID of the last non-null entity passed to it. The single animation
 * controller picks the walking or idle loop from event.isMoving() each time it is polled.
 */
package com.syvozo.worldsalad.entities;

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

public class SoldierAnt extends AbstractAntEntity implements IAnimatable {
    /**
     * Private and starting null, this is written only by func_70604_c, and only when its argument
     * is non-null.
     */
    private UUID angerTargetUUID;
    private AnimationFactory factory = new AnimationFactory(this);

    public SoldierAnt(EntityType<? extends CreatureEntity> type, World worldIn) {
        super(type, worldIn);
        // Assigned after super returns, so 6 replaces the parent's value.
        this.field_70728_aV = 6;
    }

    @Override
    protected boolean func_146066_aG() {
        return true;
    }

    @Override
    public void func_70604_c(@Nullable LivingEntity livingBase) {
        super.func_70604_c(livingBase);
        // A null argument still goes to super but keeps the earlier UUID.
        if (livingBase != null) {
            this.angerTargetUUID = livingBase.func_110124_au();
        }

    }

    @Override
    public CreatureAttribute func_70668_bt(){ return CreatureAttribute.field_223224_c_;}

    @Override
    public void func_70636_d() {
        // The arm-swing update runs before the super tick on every call.
        this.func_82168_bl();
        super.func_70636_d();
    }

    protected SoundEvent func_184184_Z() {
        return SoundEvents.field_187593_cC;
    }

    protected boolean func_225511_J_() { return false; }

    protected SoundEvent func_184181_aa() {
        return SoundEvents.field_187591_cB;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // A source the entity is invulnerable to is refused outright, and super never runs.
        return this.func_180431_b(source) ? false : super.func_70097_a(source, amount);
    }

    protected SoundEvent func_184588_d(int heightIn) {
        // Heights above 4 select field_187735_cx, so a height of 5 gives that sound and 4 gives
        // field_187589_cA.
        return heightIn > 4 ? SoundEvents.field_187735_cx : SoundEvents.field_187589_cA;
    }

    /**
     * Random looking and wandering share priority 8 and swimming sits at 9, all below melee at 5,
     * while the three look-at goals come last, with TraderAnt at 10 ahead of WorkerAnt at 11 and
     * SoldierAnt at 12.
     */
    protected void func_184651_r() {

        this.field_70714_bg.func_75776_a(12,new LookAtGoal(this,SoldierAnt.class,3.0f));
        this.field_70714_bg.func_75776_a(10,new LookAtGoal(this,TraderAnt.class,3.0f));
        this.field_70714_bg.func_75776_a(11,new LookAtGoal(this,WorkerAnt.class,3.0f));
        this.field_70714_bg.func_75776_a(8,new LookRandomlyGoal(this));
        this.field_70714_bg.func_75776_a(9, new SwimGoal(this));

        this.field_70714_bg.func_75776_a(8,new WaterAvoidingRandomWalkingGoal(this,1.0d));
        // Both searches share priority 3 on field_70715_bh, so neither outranks the other by
        // number.
        this.field_70715_bh.func_75776_a( 3, new NearestAttackableTargetGoal<>( this, Exoskeleton.class, true ) );
        this.field_70715_bh.func_75776_a( 3, new NearestAttackableTargetGoal<>( this, CordycepsAnt.class, true ) );
        this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 1.0D, true));
        // Retaliation at priority 1 runs ahead of both searches, and its constructor list makes it
        // ignore damage from any AbstractAntEntity, while func_220794_a receives an empty array.
        this.field_70715_bh.func_75776_a(1,new HurtByTargetGoal(this, new Class[]{AbstractAntEntity.class}).func_220794_a(new Class[0]));

    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.327F);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30d);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2D);
        // Registered before its base value is set, so the lookup on the following line finds it.
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10d);
        // field_111266_c gets a base of 0.8 here, while Redcap leaves that attribute at the
        // parent's value.
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.8D);
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) { return SoundEvents.field_187821_fM; }

    @Override
    protected SoundEvent func_184639_G(){
        return SoundEvents.field_187817_fK;
    }

    @Override
    protected SoundEvent func_184615_bR(){
        return SoundEvents.field_187819_fL;
    }


    @Override
    public boolean func_213397_c(double distanceToClosestPlayer) { return false; }

    public AnimationFactory getFactory(){ return this.factory;}

    @Override
    public void registerControllers(AnimationData data){
        data.addAnimationController(new AnimationController(this,"controller",0, this::predicate));
    }

    /**
     * Loops the "animation.exoskeleton" keys, walking while moving and idle otherwise, with
     * transition length 0 and CONTINUE returned on both branches.
     */
    private <E extends SoldierAnt> PlayState predicate(AnimationEvent<E> event){
        if (event.isMoving()){
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.exoskeleton.walking", true));
            event.getController().transitionLengthTicks = 0;
            return  PlayState.CONTINUE;
        }

        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.exoskeleton.idle", true));
        event.getController().transitionLengthTicks = 0;
        return PlayState.CONTINUE;

    }
}
