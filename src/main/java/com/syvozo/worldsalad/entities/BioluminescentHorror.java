/*
 * Defines a flying boss monster that charges a particle beam at a player, then strikes it, and
 * shows its health on a blue boss bar. On the server, the target goal picks players more than 3
 * blocks away (squared distance 9). AttackGoal then holds still and stares at that target: ten
 * seen ticks after it starts, it writes the target's id into the synced TARGET_ENTITY value, and
 * getAttackDuration() ticks later it deals two hits and drops the target. On the client, each
 * change of that id resets the charge counter, and every tick func_70636_d draws a beam that gets
 * denser as getAttackAnimationScale grows. Once the target is within squared distance 3,
 * AttackGoal stops and resets the id to 0, and the melee goal at priority 5 can take over; its
 * hits add two effects.
 */
package com.syvozo.worldsalad.entities;

import com.syvozo.worldsalad.init.EffectInit;
import com.syvozo.worldsalad.init.ItemInit;

import java.util.EnumSet;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomFlyingGoal;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.IFlyingAnimal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.BossInfo;
import net.minecraft.world.Difficulty;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class BioluminescentHorror extends MonsterEntity implements IAnimatable, IFlyingAnimal {
	/**
	 * Client-side cache of the entity whose id is in TARGET_ENTITY. getTargetedEntity fills it on
	 * first lookup, and func_184206_a drops it whenever the id changes, so a new target is
	 * resolved afresh.
	 */
	private LivingEntity targetedEntity;
	/**
	 * Ticks of beam charge counted on the client. It stops rising at getAttackDuration() and is
	 * reset to 0 on every TARGET_ENTITY change.
	 */
	private int clientSideAttackTime;
	/**
	 * Synced entity id of the beam target, written by AttackGoal on the server and read on the
	 * client; 0 means no target.
	 */
	private static final DataParameter<Integer> TARGET_ENTITY = EntityDataManager
			.func_187226_a(BioluminescentHorror.class, DataSerializers.field_187192_b);
	private AnimationFactory factory = new AnimationFactory(this);
    /**
     * Boss bar whose progress is refreshed every server tick in func_70619_bc. Players are added
     * to and removed from it in func_184178_b and func_184203_c.
     */
    private final ServerBossInfo bossInfo = (ServerBossInfo)(new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.BLUE, BossInfo.Overlay.PROGRESS)).func_186741_a(false);

	public BioluminescentHorror(EntityType<? extends MonsterEntity> type, World worldIn) {
		super(type, worldIn);
		// Starts at full health, so the boss bar fraction begins at 1.0.
		this.func_70606_j(this.func_110138_aP());
		this.field_70728_aV = 60;
		this.field_70765_h = new FlyingMovementController(this, 20, true);
		this.func_213623_ec();

	}
	
	@Override
	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
		// The key piece is spawned after the parent's drops, and the extra call on it is made only
		// when the spawn returned an item entity.
		super.func_213333_a(source, looting, recentlyHitIn);
		ItemEntity itementity = this.func_199703_a(ItemInit.LUMINANT_KEY_PIECE.get());
		if (itementity != null) {
			itementity.func_174873_u();
		}

	}
	
	protected PathNavigator func_175447_b(World worldIn) {
		FlyingPathNavigator flyingpathnavigator = new FlyingPathNavigator(this, worldIn) {
	         // A position counts as valid only when the block below it is not air.
	         public boolean func_188555_b(BlockPos pos) {
	            return !this.field_75513_b.func_180495_p(pos.func_177977_b()).func_196958_f();
	         }
		};
		flyingpathnavigator.func_192879_a(false);
		flyingpathnavigator.func_212239_d(false);
		flyingpathnavigator.func_192878_b(true);
		return flyingpathnavigator;
	}

	static class TargetPredicate implements Predicate<LivingEntity> {
		private final BioluminescentHorror parentEntity;

		public TargetPredicate(BioluminescentHorror bioHorror) {
			this.parentEntity = bioHorror;
		}

		@Override
		public boolean test(@Nullable LivingEntity entity) {
			// Only players are picked, and only while the squared distance to this entity exceeds 9.0.
			// Closer players are left to other goals.
			return entity instanceof PlayerEntity && entity.func_70068_e(this.parentEntity) > 9.0D;
		}
	}

	/**
	 * Registers TARGET_ENTITY with 0 after the parent's values, so hasTargetedEntity starts false
	 * on both sides.
	 */
	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_187214_a(TARGET_ENTITY, 0);
	}

	private void setTargetedEntity(int entityId) {
		this.field_70180_af.func_187227_b(TARGET_ENTITY, entityId);
	}

	public boolean hasTargetedEntity() {
		return this.field_70180_af.func_187225_a(TARGET_ENTITY) != 0;
	}

	/**
	 * A TARGET_ENTITY change restarts the client charge at 0 and clears the cache, so
	 * getTargetedEntity looks up the new id instead of returning the old entity.
	 */
	@Override
	public void func_184206_a(DataParameter<?> key) {
		super.func_184206_a(key);
		if (TARGET_ENTITY.equals(key)) {
			this.clientSideAttackTime = 0;
			this.targetedEntity = null;
		}

	}

	/**
	 * Length of the charge in ticks. The client counter caps here, and AttackGoal strikes once its
	 * own counter reaches it.
	 */
	public int getAttackDuration() {
		return 60;
	}

	/**
	 * Called frequently so the entity can update its state every tick as required.
	 * On the client this draws the particle beam towards the targeted entity.
	 */
	@Override
	public void func_70636_d() {
		if (this.func_70089_S()) {
			if (this.field_70170_p.field_72995_K && this.hasTargetedEntity()) {
				// The cap keeps getAttackAnimationScale from passing 1 (plus partial ticks) while
				// a target stays set.
				if (this.clientSideAttackTime < this.getAttackDuration()) {
					++this.clientSideAttackTime;
				}

				LivingEntity livingentity = this.getTargetedEntity();
				if (livingentity != null) {
					this.func_70671_ap().func_75651_a(livingentity, 90.0F, 90.0F);
					this.func_70671_ap().func_75649_a();
					// animationScale runs from 0 to 1 over the charge. The particle step is 1.8 -
					// animationScale + rand * (1.7 - animationScale). At animationScale = 0 that
					// gives 1.8 to 3.5, and at animationScale = 1 it gives 0.8 to 1.5, so the beam
					// gets denser as it charges. The step is never below 0.8, so the loop ends.
					double animationScale = this.getAttackAnimationScale(0.0F);
					// Direction from this entity's eye height to the target's mid-height,
					// normalised by the beam length in distance. The first particle lands a random
					// 0 to 1 into the beam.
					double dx = livingentity.func_226277_ct_() - this.func_226277_ct_();
					double dy = livingentity.func_226283_e_(0.5D) - this.func_226280_cw_();
					double dz = livingentity.func_226281_cx_() - this.func_226281_cx_();
					double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
					dx /= distance;
					dy /= distance;
					dz /= distance;
					double travelled = this.field_70146_Z.nextDouble();

					while (travelled < distance) {
						travelled += 1.8D - animationScale + this.field_70146_Z.nextDouble() * (1.7D - animationScale);
						// Each step places two particles of one type and one of another at the
						// same point along the beam.
						this.field_70170_p.func_195594_a(ParticleTypes.field_197624_q, this.func_226277_ct_() + dx * travelled, this.func_226280_cw_() + dy * travelled,
								this.func_226281_cx_() + dz * travelled, 0.0D, 0.0D, 0.0D);
						this.field_70170_p.func_195594_a(ParticleTypes.field_197624_q, this.func_226277_ct_() + dx * travelled, this.func_226280_cw_() + dy * travelled,
								this.func_226281_cx_() + dz * travelled, 0.0D, 0.0D, 0.0D);
						this.field_70170_p.func_195594_a(ParticleTypes.field_218420_D, this.func_226277_ct_() + dx * travelled,
								this.func_226280_cw_() + dy * travelled, this.func_226281_cx_() + dz * travelled, 0.0D, 0.0D, 0.0D);
					}
				}
			}
			// While a beam target is set, the body yaw is copied from the head yaw, so the whole
			// body turns with the stare.
			if (this.hasTargetedEntity()) {
				this.field_70177_z = this.field_70759_as;
			}
		}
		// The parent tick runs on every path, whether or not the entity is alive or has a target.
		super.func_70636_d();
	}

	/**
	 * Fraction of the charge done, e.g. 30 ticks with partialTicks 0.5 gives 30.5 / 60 ≈ 0.51.
	 */
	public float getAttackAnimationScale(float partialTicks) {
		return (this.clientSideAttackTime + partialTicks) / this.getAttackDuration();
	}

	@Nullable
	public LivingEntity getTargetedEntity() {
		// On the client the id is resolved once and cached. It gives null while no LivingEntity
		// has that id in the world. On the server the answer comes from the attack target instead.
		if (!this.hasTargetedEntity()) {
			return null;
		} else if (this.field_70170_p.field_72995_K) {
			if (this.targetedEntity != null) {
				return this.targetedEntity;
			} else {
				Entity entity = this.field_70170_p.func_73045_a(this.field_70180_af.func_187225_a(TARGET_ENTITY).intValue());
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
	 * Beam attack goal run on the server. It counts ticks with line of sight and drives the synced
	 * id that the client beam reads.
	 */
	static class AttackGoal extends Goal {
		private final BioluminescentHorror bioHorror;
		private int tickCounter;

		public AttackGoal(BioluminescentHorror bioHorror) {
			this.bioHorror = bioHorror;
			// Claims both MOVE and LOOK, so goals needing either flag cannot run alongside it
			// while it holds them.
			this.func_220684_a(EnumSet.of(Flag.MOVE, Flag.LOOK));
		}

		public boolean func_75250_a() {
			LivingEntity livingentity = this.bioHorror.func_70638_az();
			// Needs a live target whose squared distance exceeds 3, i.e. about 1.73 blocks away.
			return livingentity != null && livingentity.func_70089_S() && this.bioHorror.func_70068_e(livingentity) > 3.0D;
		}

		@Override
		public boolean func_75253_b() {
			// The goal stops once the squared distance drops to 3.0 or below. The melee goal at priority 5
			// can then take over.
			return super.func_75253_b() && this.bioHorror.func_70068_e(this.bioHorror.func_70638_az()) > 3.0D;
		};

		public void func_75249_e() {
			// Starting at -10 means the id is set after ten ticks with line of sight, and the hit
			// comes when the counter reaches 60, seventy such ticks after start.
			this.tickCounter = -10;

			// Stops any path so the entity hangs in place while charging; this is repeated each
			// tick.
			this.bioHorror.func_70661_as().func_75499_g();
			this.bioHorror.func_70671_ap().func_75651_a(this.bioHorror.func_70638_az(), 90.0F, 90.0F);
			this.bioHorror.field_70160_al = false;
		}

		public void func_75251_c() {
			// Clearing the id ends the client beam and resets its timer; the target stays for melee.
			this.bioHorror.setTargetedEntity(0);
		}

		@Override
		public void func_75246_d() {
			LivingEntity livingentity = this.bioHorror.func_70638_az();
			this.bioHorror.func_70661_as().func_75499_g();
			this.bioHorror.func_70671_ap().func_75651_a(livingentity, 90.0F, 90.0F);
			// Losing sight drops the target, so the counter stops rising and the goal cannot fire.
			if (!this.bioHorror.func_70685_l(livingentity)) {
				this.bioHorror.func_70624_b(null);
			} else {
				++this.tickCounter;
				if (this.tickCounter == 0) {
					// Setting a non-zero id here is what starts the beam and its charge counter on
					// the client.
					this.bioHorror.setTargetedEntity(this.bioHorror.func_70638_az().func_145782_y());
					this.bioHorror.field_70170_p.func_72960_a(this.bioHorror, (byte) 21);
				} else if (this.tickCounter >= this.bioHorror.getAttackDuration()) {
					// First hit: 1 damage, or 3 on HARD, with this entity as both direct source
					// and attacker. Second hit: a mob hit equal to the attribute set to 6.0 in
					// func_110147_ax.
					float damage = 1.0F;
					if (this.bioHorror.field_70170_p.func_175659_aa() == Difficulty.HARD) {
						damage += 2.0F;
					}

					livingentity.func_70097_a(DamageSource.func_76354_b(this.bioHorror, this.bioHorror), damage);
					livingentity.func_70097_a(DamageSource.func_76358_a(this.bioHorror), (float) this.bioHorror.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
					// Dropping the target after the hit ends this charge; the target goal must
					// pick someone again before the next one.
					this.bioHorror.func_70624_b(null);
				}

				super.func_75246_d();
			}
		}
	}

	protected boolean func_146066_aG() {
		return true;
	}

	protected SoundEvent func_184184_Z() {
		return SoundEvents.field_187549_bG;
	}

	protected boolean func_225511_J_() {
		return true;
	}

	protected SoundEvent func_184181_aa() {
		return SoundEvents.field_187547_bF;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// Damage from any source this entity is immune to is refused before the parent handles it.
		return this.func_180431_b(source) ? false : super.func_70097_a(source, amount);
	}

	protected SoundEvent func_184588_d(int heightIn) {
		return heightIn > 4 ? SoundEvents.field_187655_bw : SoundEvents.field_187545_bE;
	}

	/**
	 * Lower numbers win: AttackGoal (4) precedes melee (5) and wandering (7). The target goal
	 * accepts any LivingEntity that passes TargetPredicate, with 10 as its chance setting and both
	 * checks enabled.
	 */
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(12, new LookAtGoal(this, PlayerEntity.class, 3.0F));
		this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
		this.field_70714_bg.func_75776_a(8, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(7, new WaterAvoidingRandomFlyingGoal(this, 1.0D));
		this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 1.0D, true));
		this.field_70714_bg.func_75776_a(4, new BioluminescentHorror.AttackGoal(this));
		this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, true, new BioluminescentHorror.TargetPredicate(this)));
	}

	@Override
	public boolean func_225503_b_(float distance, float damageMultiplier) {
		return false;
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		// This attribute is registered first so that setting its base to 1.4 below has an
		// attribute to write to.
		this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(180.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.44999998807907104D);
		// Maximum health 250; the boss bar divides current health by this.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(250.0D);
		this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2.0D);
		this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(1.399999976158142D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6.0D);
	}

	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223224_c_;
	}

	@Override
	public boolean func_70652_k(Entity entityIn) {
		if (super.func_70652_k(entityIn)) {
			if (entityIn instanceof LivingEntity) {
				// Effect lengths scale with difficulty. A factor of 1, 2 or 4 gives 40, 80 or 160
				// ticks for the first effect and 10, 20 or 40 ticks for ACID.
				int durationFactor = 1;
				if (this.field_70170_p.func_175659_aa() == Difficulty.NORMAL) {
					durationFactor = 2;
				} else if (this.field_70170_p.func_175659_aa() == Difficulty.HARD) {
					durationFactor = 4;
				}

				if (durationFactor > 0) {
					((LivingEntity) entityIn).func_195064_c(
							new EffectInstance(Effects.field_188423_x, durationFactor * 40, 0));
					((LivingEntity) entityIn).func_195064_c(
							new EffectInstance(EffectInit.ACID.get(), durationFactor * 10, 0));
				}
			}

			return true;
		} else {
			return false;
		}
	}

	public boolean func_184222_aU() {
		return false;
	}

	@Override
	protected void func_70619_bc() {
		super.func_70619_bc();

		// Boss bar progress is current over maximum health, e.g. 125 of 250 gives 0.5.
		this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
	}

	@Override
	public void func_184178_b(ServerPlayerEntity player) {
		super.func_184178_b(player);
		this.bossInfo.func_186760_a(player);
	}

	@Override
	public void func_184203_c(ServerPlayerEntity player) {
		super.func_184203_c(player);
		this.bossInfo.func_186761_b(player);
	}

	@Override
	public boolean func_70687_e(EffectInstance potioneffectIn) {
		return false;
	}


	public float func_205022_a(BlockPos pos, IWorldReader worldIn) {
		// Air positions get weight 10 and all others 0.
		return worldIn.func_180495_p(pos).func_196958_f() ? 10.0F : 0.0F;
	}

	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return SoundEvents.field_187602_cF;
	}

	protected SoundEvent func_184639_G() {
		return SoundEvents.field_226127_ab_;
	}

	protected SoundEvent func_184615_bR() {
		return SoundEvents.field_187599_cE;
	}

	@Override
	public boolean func_213397_c(double distanceToClosestPlayer) {
		return true;
	}


	@Override
	public AnimationFactory getFactory() {
		return this.factory;
	}

	@Override
	public void registerControllers(AnimationData data) {
		// A single controller with a transition length of 0, driven by predicate.
		data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
	}

	private <E extends BioluminescentHorror> PlayState predicate(AnimationEvent<E> event) {
		// The idle clip loops whatever the entity is doing, including while it charges or moves.
		event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.bioluminescent_horror.idle", true));
		event.getController().transitionLengthTicks = 0;
		return PlayState.CONTINUE;
	}

}
