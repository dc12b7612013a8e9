/*
 * An ant entity that fights: it targets Exoskeleton and CordycepsAnt, retaliates when hurt except
 * against other AbstractAntEntity instances, and attacks in melee. func_70604_c also copies the
 * UUID of each non-null entity it is given into angerTargetUUID. Sounds, creature attribute and
 * the GeckoLib walking and idle animation match TraderAnt, but there is no trading or cooldown.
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

public class WorkerAnt extends AbstractAntEntity implements IAnimatable
{
    /**
     * Written by func_70604_c from each non-null entity passed in; a null argument leaves the
     * previous UUID in place.
     */
    private UUID angerTargetUUID;
    private AnimationFactory factory = new AnimationFactory(this);

    public WorkerAnt(EntityType<? extends CreatureEntity> type, World worldIn)
    {
        super(type, worldIn);
        this.field_70728_aV = 6;
    }



    protected boolean func_146066_aG()
    {
        return true;
    }




    public CreatureAttribute func_70668_bt()
    {
        return CreatureAttribute.field_223224_c_;
    }

    public void func_70604_c(@Nullable LivingEntity livingBase)
    {
        // The parent call runs first and receives null as well; only the UUID copy is guarded.
        super.func_70604_c(livingBase);

        if (livingBase != null)
        {
            this.angerTargetUUID = livingBase.func_110124_au();
        }

    }

    public void func_70636_d()
    {
        func_82168_bl();
        super.func_70636_d();
    }



    protected SoundEvent func_184184_Z()
    {
        return SoundEvents.field_187593_cC;
    }
    protected boolean func_225511_J_() {
        return false;
    }
    protected SoundEvent func_184181_aa()
    {
        return SoundEvents.field_187591_cB;
    }

    public boolean func_70097_a(DamageSource source, float amount)
    {
        // Returns false without reaching super whenever the entity is invulnerable to the source.
        return func_180431_b(source) ? false : super.func_70097_a(source, amount);
    }

    protected SoundEvent func_184588_d(int heightIn)
    {
        return heightIn > 4 ? SoundEvents.field_187735_cx : SoundEvents.field_187589_cA;
    }


    /**
     * A lower number wins: retaliation at 1 takes priority over hunting Exoskeleton and
     * CordycepsAnt at 3, both of which need line of sight. The melee goal at 5 outranks wandering
     * at 7 and the looking goals at 8 to 12, and useLongMemory true keeps it chasing a target it
     * cannot currently see.
     */
    protected void func_184651_r()
    {
        this.field_70714_bg.func_75776_a(12, new LookAtGoal(this, WorkerAnt.class, 3.0F));
        this.field_70714_bg.func_75776_a(11, new LookAtGoal(this, TraderAnt.class, 3.0F));
        this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
        this.field_70714_bg.func_75776_a(8, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(7, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, Exoskeleton.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, CordycepsAnt.class, true));
        this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 1.0D, true));
        // Attackers of type AbstractAntEntity, including traders and other workers, are excluded
        // from retaliation.
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this, new Class[] {AbstractAntEntity.class}).func_220794_a(new Class[0]));
    }

    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // The float 0.4F widens to the double 0.4000000059604645, not exactly 0.4.
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4F);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15.0D);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2.0D);
        // Registers this attribute in the map before the next line sets its base to 7.0; the set
        // call looks the attribute up in that map, so registration must come first.
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7.0D);
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
    {
        return SoundEvents.field_187821_fM;
    }

    protected SoundEvent func_184639_G()
    {
        return SoundEvents.field_187817_fK;
    }

    protected SoundEvent func_184615_bR()
    {
        return SoundEvents.field_187819_fL;
    }

    @Override
    public boolean func_213397_c(double distanceToClosestPlayer) {
        return false;
    }

    public AnimationFactory getFactory() {
        return this.factory;
    }

    @Override
    public void registerControllers(AnimationData data) {
        data.addAnimationController(new
                AnimationController(this, "controller",
                0, this::predicate));
    }

    /**
     * Same as TraderAnt's predicate: walking loop when moving, idle loop otherwise, zero-tick
     * transitions, and CONTINUE every time.
     */
    private <E extends WorkerAnt> PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.exoskeleton.walking", true));
            event.getController().transitionLengthTicks = 0;
            return PlayState.CONTINUE;
        }
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.exoskeleton.idle", true));
        event.getController().transitionLengthTicks = 0;
        return PlayState.CONTINUE;
    }
}
