/*
 * Defines a hostile mob whose ranged attack charges a particle beam at a player and then deals two
 * hits at once. AttackGoal is the only writer of the synced TARGET_ENTITY id, where 0 means no
 * beam. func_184206_a resets the local cache and charge counter whenever that id changes.
 * func_70636_d then counts the charge up and draws particles along the line to the target while
 * field_72995_K is set. Goals are registered with priorities in func_184651_r, so the melee goal
 * covers targets too close for the beam, and a GeckoLib controller loops a walk or idle animation.
 */
package com.syvozo.worldsalad.entities;

import java.util.EnumSet;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.ParticleTypes;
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

public class Bioluminary extends MonsterEntity implements IAnimatable {
	@Nullable
	private LivingEntity targetedEntity;
	/**
	 * Counts from 0 up to getAttackDuration() and then holds there while an id is set. It returns
	 * to 0 on each TARGET_ENTITY change, and getAttackAnimationScale reads it.
	 */
	private int clientSideAttackTime;
	/**
	 * Holds an integer entity id, registered with default 0 in func_70088_a. hasTargetedEntity
	 * treats 0 as no target, and only setTargetedEntity writes it.
	 */
	private static final DataParameter<Integer> TARGET_ENTITY = EntityDataManager.func_187226_a(Bioluminary.class,
			DataSerializers.field_187192_b);

	/**
	 * Accepts only PlayerEntity instances for which func_70068_e against the parent exceeds 9.0. A
	 * null argument fails the instanceof test, so it yields false.
	 */
	static class TargetPredicate implements Predicate<LivingEntity> {
		private final Bioluminary parentEntity;

		public TargetPredicate(Bioluminary bioluminary) {
			this.parentEntity = bioluminary;
		}

		@Override
		public boolean test(@Nullable LivingEntity entity) {
			return (entity instanceof PlayerEntity) && entity.func_70068_e(this.parentEntity) > 9.0D;
		}
	}

	@Override
	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223224_c_;
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_187214_a(TARGET_ENTITY, 0);
	}

	private void setTargetedEntity(int entityId) {
		this.field_70180_af.func_187227_b(TARGET_ENTITY, entityId);
	}

	public boolean hasTargetedEntity() {
		return this.field_70180_af.func_187225_a(TARGET_ENTITY).intValue() != 0;
	}

	@Override
	public void func_184206_a(DataParameter<?> key) {
		super.func_184206_a(key);
		// Both resets are needed for a new id: the charge restarts at 0, and getTargetedEntity
		// must look the new id up instead of returning a stale cached entity.
		if (TARGET_ENTITY.equals(key)) {
			this.clientSideAttackTime = 0;
			this.targetedEntity = null;
		}

	}

	/**
	 * How many total ticks this mob will charge its attack
	 */
	public int getAttackDuration() {
		// This one value is the charge cap, the divisor in getAttackAnimationScale and the tick at
		// which AttackGoal deals damage. A value of 0 here would make that division undefined.
		return 10;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void func_70636_d() {
		if (this.func_70089_S()) {
			if (this.field_70170_p.field_72995_K && this.hasTargetedEntity()) {
				if (this.clientSideAttackTime < this.getAttackDuration()) {
					++this.clientSideAttackTime;
				}

				LivingEntity damageTarget = this.getTargetedEntity();
				if (damageTarget != null) {
					this.func_70671_ap().func_75651_a(damageTarget, 90.0F, 90.0F);
					this.func_70671_ap().func_75649_a();
					// With partialTicks 0 this is clientSideAttackTime / 10, so it runs from 0.0
					// to 1.0 as the charge builds.
					double animationScale = this.getAttackAnimationScale(0.0F);
					double dx = damageTarget.func_226277_ct_() - this.func_226277_ct_();
					double dy = damageTarget.func_226283_e_(0.5D) - this.func_226280_cw_();
					double dz = damageTarget.func_226281_cx_() - this.func_226281_cx_();
					// This is the straight-line distance, not its square. Dividing by it turns the
					// dx, dy, dz components into a unit direction.
					double distance = Math
							.sqrt(dx * dx + dy * dy + dz * dz);
					// If distance is 0, travelled starts at 0 or more and is never below it, so
					// the loop draws nothing.
					dx = dx / distance;
					dy = dy / distance;
					dz = dz / distance;
					double travelled = this.field_70146_Z.nextDouble();

					while (travelled < distance) {
						// The step shrinks as the charge grows. At scale 0 it lies between 1.8 and
						// 3.5, and at scale 1 between 0.8 and 1.5. For a target 10 blocks away,
						// that is about 3 to 6 stops at first and 7 to 13 at full charge. The step
						// is added before drawing, so the last point can land past the target.
						travelled += 1.8D - animationScale + this.field_70146_Z.nextDouble() * (1.7D - animationScale);
						// Each stop draws four particles at the same point: three of
						// field_197624_q and one of field_218420_D.
						field_70170_p.func_195594_a(ParticleTypes.field_197624_q, this.func_226277_ct_() + dx * travelled,
								this.func_226280_cw_() + dy * travelled,
								this.func_226281_cx_() + dz * travelled, 0.0D, 0.0D, 0.0D);
						field_70170_p.func_195594_a(ParticleTypes.field_197624_q, this.func_226277_ct_() + dx * travelled,
								this.func_226280_cw_() + dy * travelled,
								this.func_226281_cx_() + dz * travelled, 0.0D, 0.0D, 0.0D);
						field_70170_p.func_195594_a(ParticleTypes.field_197624_q, this.func_226277_ct_() + dx * travelled,
								this.func_226280_cw_() + dy * travelled,
								this.func_226281_cx_() + dz * travelled, 0.0D, 0.0D, 0.0D);
						field_70170_p.func_195594_a(ParticleTypes.field_218420_D, this.func_226277_ct_() + dx * travelled,
								this.func_226280_cw_() + dy * travelled,
								this.func_226281_cx_() + dz * travelled, 0.0D, 0.0D, 0.0D);
					}
				}
			}

			// This applies on either side while an id is set, keeping field_70177_z equal to
			// field_70759_as.
			if (this.hasTargetedEntity()) {
				this.field_70177_z = this.field_70759_as;
			}
		}

		super.func_70636_d();
	}

	/**
	 * Gets the scale of the target attack animation
	 */
	public float getAttackAnimationScale(float partialTicks) {
		// For example, clientSideAttackTime 5 with partialTicks 0.5 gives 5.5 / 10 = 0.55.
		return (this.clientSideAttackTime + partialTicks) / this.getAttackDuration();
	}

	@Nullable
	public LivingEntity getTargetedEntity() {
		// Without field_72995_K this returns func_70638_az directly rather than resolving the
		// synced id.
		if (!this.hasTargetedEntity()) {
			return null;
		} else if (this.field_70170_p.field_72995_K) {
			if (this.targetedEntity != null) {
				return this.targetedEntity;
			} else {
				// If the id resolves to nothing or to an entity that is not living, the cache
				// stays null and the next call tries the lookup again.
				Entity entity = this.field_70170_p.func_73045_a(this.field_70180_af.func_187225_a(TARGET_ENTITY));
				if (entity instanceof LivingEntity) {
					this.targetedEntity = (LivingEntity) entity;
					return this.targetedEntity;
				} else {
					return null;
				}
			}
		} else {
			return this.func_70638_az();
		}
	}

	/**
	 * It claims MOVE and LOOK. Once started, tickCounter runs up from -10; at 0 it publishes the
	 * target id, and at getAttackDuration() it hits the target and clears it. That adds up to 20
	 * ticks from start to damage.
	 */
	static class AttackGoal extends Goal {
		private final Bioluminary bioluminary;
		private int tickCounter;

		public AttackGoal(Bioluminary bioluminary) {
			this.bioluminary = bioluminary;
			this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
		}

		public boolean func_75250_a() {
			LivingEntity livingentity = this.bioluminary.func_70638_az();
			// The 9.0 threshold matches TargetPredicate. Closer targets fail this test and are
			// left to the MeleeAttackGoal registered at 5.
			return livingentity != null && livingentity.func_70089_S() && this.bioluminary.func_70068_e(livingentity) > 9.0D;
		}

		@Override
		public boolean func_75253_b() {
			return super.func_75253_b()
					&& this.bioluminary.func_70068_e(this.bioluminary.func_70638_az()) > 9.0D;
		}

		public void func_75249_e() {
			// Starting at -10 gives ten ticks of aiming before the beam id is written.
			this.tickCounter = -10;
			this.bioluminary.func_70661_as().func_75499_g();
			this.bioluminary.func_70671_ap().func_75651_a(this.bioluminary.func_70638_az(), 90.0F,
					90.0F);
			this.bioluminary.field_70160_al = true;
		}

		/**
		 * Writing 0 stops the client beam; the target stays, for the melee goal when it is close.
		 */
		public void func_75251_c() {
			this.bioluminary.setTargetedEntity(0);
		}

		@Override
		public void func_75246_d() {
			LivingEntity livingentity = this.bioluminary.func_70638_az();
			this.bioluminary.func_70661_as().func_75499_g();
			this.bioluminary.func_70671_ap().func_75651_a(livingentity, 90.0F, 90.0F);
			// Losing func_70685_l clears the attack target without advancing the counter, so the
			// charge does not progress that tick.
			if (!this.bioluminary.func_70685_l(livingentity)) {
				this.bioluminary.func_70624_b(null);
			} else {
				++this.tickCounter;
				if (this.tickCounter == 0) {
					// Writing the id fires func_184206_a on the other side, which restarts
					// clientSideAttackTime at 0. Byte 21 is broadcast through func_72960_a in the
					// same tick.
					this.bioluminary.setTargetedEntity(this.bioluminary.func_70638_az().func_145782_y());
					this.bioluminary.field_70170_p.func_72960_a(this.bioluminary, (byte) 21);
				} else if (this.tickCounter >= this.bioluminary.getAttackDuration()) {
					// The first hit is 1, or 3 on HARD. The second hit uses the field_111264_e
					// attribute, set to 6 in func_110147_ax, so on HARD the target takes 3 then 6.
					float damage = 1.0F;
					if (this.bioluminary.field_70170_p.func_175659_aa() == Difficulty.HARD) {
						damage += 2.0F;
					}
					livingentity.func_70097_a(DamageSource.func_76354_b(this.bioluminary,
							this.bioluminary), damage);
					livingentity.func_70097_a(DamageSource.func_76358_a(this.bioluminary),
							(float) this.bioluminary.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
					// With the target cleared, func_75250_a no longer holds, so the goal can end
					// and func_75251_c writes 0.
					this.bioluminary.func_70624_b(null);
				}

				super.func_75246_d();
			}
		}
	}

	public Bioluminary(EntityType<? extends MonsterEntity> type, World worldIn) {
		super(type, worldIn);
		this.field_70728_aV = 6;
	}

	@Override
	protected boolean func_146066_aG() {
		return true;
	}

	/**
	 * Returns the sound this mob makes when it is hurt.
	 */
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return SoundEvents.field_187543_bD;
	}

	protected SoundEvent func_184184_Z() {
		return SoundEvents.field_187549_bG;
	}

	@Override
	public boolean func_213397_c(double distanceToClosestPlayer) {
		return true;
	}

	protected boolean func_225511_J_() {
		return false;
	}

	/**
	 * Returns the sound this mob makes on death.
	 */
	protected SoundEvent func_184615_bR() {
		return null;
	}

	protected SoundEvent func_184181_aa() {
		return SoundEvents.field_187547_bF;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// When func_180431_b(source) is true this returns false and super is never called.
		return this.func_180431_b(source) ? false : super.func_70097_a(source, amount);
	}

	protected SoundEvent func_184588_d(int heightIn) {
		// Heights above 4 choose field_187655_bw, and 4 or below choose field_187545_bE.
		return heightIn > 4 ? SoundEvents.field_187655_bw : SoundEvents.field_187545_bE;
	}

	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(12,
				new LookAtGoal(this, Bioluminary.class, 3.0F));
		this.field_70714_bg.func_75776_a(11,
				new LookAtGoal(this, TraderAnt.class, 3.0F));
		this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
		this.field_70714_bg.func_75776_a(8, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(7, new WaterAvoidingRandomWalkingGoal(this, 1.0F));
		this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 1.0F, true));
		this.field_70714_bg.func_75776_a(4, new Bioluminary.AttackGoal(this));
		// The only target goal, filtered by TargetPredicate, so just players farther than the 9.0
		// threshold are picked here.
		this.field_70715_bh.func_75776_a(1,
				new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, false,
						new Bioluminary.TargetPredicate(this)));
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.45F);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(45D);
		this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2.0D);
		// This value is the second hit in AttackGoal.
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6D);
	}

	protected SoundEvent func_184639_G() {
		return null;
	}

	private AnimationFactory factory = new AnimationFactory(this);

	@Override
	public AnimationFactory getFactory() {
		return this.factory;
	}

	@Override
	public void registerControllers(AnimationData data) {
		// A single controller with transition length 0 calls predicate to choose each animation.
		data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
	}

	private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {

		// Moving selects the looping walk, and anything else selects the looping constant
		// animation. Both paths return CONTINUE, so the controller never stops playing.
		if (event.isMoving()) {
			event.getController().setAnimation(
					new AnimationBuilder().addAnimation("animation.bioluminary.walk", true));
			event.getController().transitionLengthTicks = 0;
			return PlayState.CONTINUE;
		}
		event.getController().setAnimation(
				new AnimationBuilder().addAnimation("animation.bioluminary.constant", true));
		event.getController().transitionLengthTicks = 0;

		return PlayState.CONTINUE;
	}
}
