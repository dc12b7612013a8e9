/*
 * Defines a hostile flying monster that is also animated through GeckoLib. The constructor
 * installs a flying movement controller, func_184651_r registers its goals, func_110147_ax sets
 * its attribute base values and func_175447_b builds a flying navigator with its own rule for
 * valid positions. When func_70652_k succeeds against a living target, it applies two timed
 * effects whose strength depends on world difficulty. The entity refuses some effects and some
 * damage sources, and has no fall damage. For animation, registerControllers wires one controller
 * to predicate, which always loops the idle clip.
 */
package com.syvozo.worldsalad.entities;

import com.syvozo.worldsalad.init.SoundInit;

import net.minecraft.block.BlockState;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomFlyingGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.IFlyingAnimal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class Wraith extends MonsterEntity implements IFlyingAnimal, IAnimatable
{
    public Wraith(EntityType<? extends MonsterEntity> type, World worldIn) {
        super(type, worldIn);
        // The flying controller replaces the one built by the superclass constructor, so
        // func_70765_h must be set after super(...) runs.
        this.field_70765_h = new FlyingMovementController(this, 20, true);
        this.field_70728_aV = 7;
    }

    @Override
    protected boolean func_146066_aG() {
        return true;
    }

    protected boolean shouldBurnInDay() {
        return true;
    }

    @Override
    public boolean func_191990_c(PlayerEntity playerIn) {
        return true;
    }

    @Override
    public void func_70636_d() {
        // Both calls run before super.func_70636_d(), so their effects are in place when the
        // superclass tick logic runs.
        func_82168_bl();
        this.func_213623_ec();
        super.func_70636_d();
        // Particles are spawned only when field_72995_K is set. Each call spawns two, at positions
        // from func_226282_d_(0.5), func_226279_cv_() and func_226287_g_(0.5), with zero velocity.
        if (field_70170_p.field_72995_K) {
            for (int i = 0; i < 2; i++)
            {
                field_70170_p.func_195594_a(ParticleTypes.field_197594_E, func_226282_d_(0.5D), func_226279_cv_(), func_226287_g_(0.5D), 0.0D, 0.0D, 0.0D);
            }
        }
    }

    @Override
    protected void func_184651_r() {
        // In the goal selector, lower priority numbers win. The melee goal at 1 outranks wandering
        // at 7 and looking at 8, and the target goal at 2 picks players for it.
        this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
        this.field_70714_bg.func_75776_a(7, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(7, new WaterAvoidingRandomFlyingGoal(this, 1.0D));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, false));
        this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.0D, false));
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Damage from sources for which func_180431_b returns true is refused here and never
        // reaches the superclass.
        return this.func_180431_b(source) ? false : super.func_70097_a(source, amount);
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // The attribute is registered before any value is set, so that the func_110148_a lookup
        // further down finds it.
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
        // Base values set here: 25, 0.4, 0.7, 6, 4.5, 30 and 2.
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(25.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4F);
        this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.7F);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6.0D);
        this.func_110148_a(SharedMonsterAttributes.field_221120_g).func_111128_a(4.5D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30.0D);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2.0D);
    }

    @Override
    protected PathNavigator func_175447_b(World worldIn) {
        FlyingPathNavigator flyingpathnavigator = new FlyingPathNavigator(this, worldIn) {
            @Override
            public boolean func_188555_b(BlockPos pos) {
                // A position is accepted only when the block at pos.func_177977_b() fails
                // func_196958_f.
                return !this.field_75513_b.func_180495_p(pos.func_177977_b()).func_196958_f();
            }
        };
        // The three navigator flags are fixed here, before the navigator is returned.
        flyingpathnavigator.func_192879_a(false);
        flyingpathnavigator.func_212239_d(false);
        flyingpathnavigator.func_192878_b(true);
        return flyingpathnavigator;
    }

    @Override
    public float func_205022_a(BlockPos pos, IWorldReader worldIn) {
        // Positions whose block passes func_196958_f score 10 and every other position scores 0.
        return worldIn.func_180495_p(pos).func_196958_f() ? 10.0F : 0.0F;
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundInit.WRAITH_HURT.get();
    }

    @Override
    protected SoundEvent func_184639_G() {
        return SoundInit.WRAITH_AMBIENT.get();
    }

    @Override
    protected SoundEvent func_184615_bR() {
        return SoundInit.WRAITH_DEATH.get();
    }

    public AgeableEntity createChild(AgeableEntity ageable) {
        return null;
    }

    /**
     * Overridden with an empty body, so the superclass step does nothing for this entity.
     */
    @Override
    protected void func_70619_bc() {}

    @Override
    public CreatureAttribute func_70668_bt() {
        return CreatureAttribute.field_223223_b_;
    }

    @Override
    protected float func_70599_aP() {
        return 0.2F;
    }

    @Override
    public boolean func_225503_b_(float distance, float damageMultiplier) {
        // Always returns false, so fall damage is never applied.
        return false;
    }

    @Override
    protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {}

    @Override
    public boolean func_70652_k(Entity entityIn) {
        if (super.func_70652_k(entityIn)) {
            if (entityIn instanceof LivingEntity) {
                // On Easy or Peaceful, the defaults give a first effect of 15 ticks at amplifier 6
                // and a second of 0 ticks. On Normal, the durations are 30 and 40 ticks. On Hard,
                // they are 45 and 80 ticks, and the second effect has amplifier 1.
                int slownessFactor = 1;
                int witherFactor = 0;
                int witherAmplifier = 0;
                if (this.field_70170_p.func_175659_aa() == Difficulty.NORMAL) {
                    slownessFactor = 2;
                    witherFactor = 1;
                } else if (this.field_70170_p.func_175659_aa() == Difficulty.HARD) {
                    slownessFactor = 3;
                    witherFactor = 2;
                    witherAmplifier = 1;
                }
                if (slownessFactor > 0) {
                    ((LivingEntity)entityIn).func_195064_c(new EffectInstance(Effects.field_76421_d, slownessFactor * 15, 6));
                    ((LivingEntity)entityIn).func_195064_c(new EffectInstance(Effects.field_82731_v, witherFactor * 40, 0 + witherAmplifier));
                }
            }
            // Returns true whenever the superclass attack succeeded, even if the target was not
            // living and got no effects.
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean func_70687_e(EffectInstance potioneffectIn) {
        // The field_82731_v effect, which this entity itself inflicts, and field_76436_u are
        // rejected. Every other effect is decided by the superclass.
        return (potioneffectIn.func_188419_a() == Effects.field_82731_v || potioneffectIn.func_188419_a() == Effects.field_76436_u) ? false : super.func_70687_e(potioneffectIn);
    }

    /**
     * One factory is created per instance and is returned by getFactory.
     */
    private AnimationFactory factory = new AnimationFactory(this);

    public AnimationFactory getFactory() {
        return factory;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // Registers a single controller named "controller" with a transition length of 0, driven
        // by predicate.
        data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
    }

    private <E extends Wraith> PlayState predicate(AnimationEvent<E> event) {
        // Sets the looping idle animation on every call, whatever state the entity is in, and
        // CONTINUE keeps it playing.
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.wraith.idle", true));
        return PlayState.CONTINUE;
    }
}
