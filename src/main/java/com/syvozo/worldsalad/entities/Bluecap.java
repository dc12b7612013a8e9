/*
 * Defines a walking creature that hunts FungalZombie, fights back against whatever hurts it and
 * calls other Bluecaps in to help. Target goals choose a foe, the melee goal closes in and
 * strikes, and func_70652_k adds an effect whose length grows with difficulty. A GeckoLib
 * controller switches between a walking loop and an idle loop based on movement.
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

public class Bluecap extends CreatureEntity implements IAnimatable {
    /**
     * UUID of the last non-null entity passed to func_70604_c. A null argument leaves the earlier
     * UUID in place.
     */
    private UUID angerTargetUUID;
	private AnimationFactory factory = new AnimationFactory(this);

	public Bluecap(EntityType<? extends CreatureEntity> type, World worldIn) {
		super(type, worldIn);
		this.field_70728_aV = 6;
	}

   protected boolean func_146066_aG() {
      return true;
   }
   
   @Override
   public void func_70604_c(@Nullable LivingEntity livingBase) {
      super.func_70604_c(livingBase);
      if (livingBase != null) {
         this.angerTargetUUID = livingBase.func_110124_au();
      }

   }

	@Override
	public void func_70636_d() {
	      // This call runs before the parent tick on every tick.
	      this.func_82168_bl();

		super.func_70636_d();
	}

	protected SoundEvent func_184184_Z() {
		return SoundEvents.field_187549_bG;
	}

	protected boolean func_225511_J_() {
		return false;
	}

	protected SoundEvent func_184181_aa() {
		return SoundEvents.field_187547_bF;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		return this.func_180431_b(source) ? false : super.func_70097_a(source, amount);
	}

	protected SoundEvent func_184588_d(int heightIn) {
		return heightIn > 4 ? SoundEvents.field_187655_bw : SoundEvents.field_187545_bE;
	}

	/**
	 * Looking at other Bluecaps (12) and TraderAnt (11) yields to random looking and swimming (8),
	 * wandering (7) and melee (5), since lower numbers win.
	 */
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(12, new LookAtGoal(this, Bluecap.class, 3.0F));
		this.field_70714_bg.func_75776_a(11, new LookAtGoal(this, TraderAnt.class, 3.0F));
		this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
		this.field_70714_bg.func_75776_a(8, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(7, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
		// Nearest FungalZombie at priority 3, with the sight check enabled; it outranks the
		// revenge goal at 8.
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, FungalZombie.class, true));
		this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 1.0D, true));
	    // Bluecap.class is passed both to the constructor and to the calls-for-help setter.
	    this.field_70715_bh.func_75776_a(8, (new HurtByTargetGoal(this, Bluecap.class)).func_220794_a(Bluecap.class));
	}

	
	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.44999998807907104D);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
		this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2.0D);
		// Attack damage is registered before its base of 6 is set; melee hits read this attribute.
		this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
	      this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6.0D);
	}

	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return SoundEvents.field_187543_bD;
	}

	/**
	 * No ambient sound: this returns null, as does the death sound below.
	 */
	protected SoundEvent func_184639_G() {
		return null;
	}

	@Nullable
	protected SoundEvent func_184615_bR() {
		return null;
	}

	public boolean func_213397_c(double distanceToClosestPlayer) {
		return true;
	}
	
	@Override
	public boolean func_70652_k(Entity entityIn) {
		if (super.func_70652_k(entityIn)) {
			if (entityIn instanceof LivingEntity) {
				// Duration is durationFactor * 50 ticks. Any other difficulty gives 100, NORMAL
				// 150, and HARD 200.
				int durationFactor = 2;
				if (this.field_70170_p.func_175659_aa() == Difficulty.NORMAL) {
					durationFactor = 3;
				} else if (this.field_70170_p.func_175659_aa() == Difficulty.HARD) {
					durationFactor = 4;
				}

				// The effect uses amplifier 0 and a length from durationFactor, which the branches
				// above always leave at 2, 3 or 4.
				if (durationFactor > 0) {
					((LivingEntity) entityIn).func_195064_c(
							new EffectInstance(Effects.field_76436_u, durationFactor * 50, 0));
				}
			}
			return true;
		}
		else
		{
			return false;
		}
	}

	@Override
	public AnimationFactory getFactory() {
		return this.factory;
	}

	@Override
	public void registerControllers(AnimationData data) {
		data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
	}

	private <E extends Bluecap> PlayState predicate(AnimationEvent<E> event) {
		// Moving plays the walking loop, otherwise the idle loop. Both switch instantly because
		// the transition length is 0.
		if(event.isMoving()) {
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.redcap.walking", true));
			event.getController().transitionLengthTicks = 0;
			return PlayState.CONTINUE;
		}
		event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.redcap.idle", true));
		event.getController().transitionLengthTicks = 0;
		return PlayState.CONTINUE;
	}
}
