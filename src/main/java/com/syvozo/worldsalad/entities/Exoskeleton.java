/*
 * A hostile monster that pairs goal-based AI with a GeckoLib animation controller. The constructor
 * sets an inherited numeric field to 6, and the overridden hooks return fixed sound events and
 * constant flags. Goal registration adds looking, wandering, swimming and melee goals, plus
 * targeting goals for players, iron golems and three ant types, while a second hook gives five
 * shared monster attributes fixed base values. GeckoLib calls registerControllers to install one
 * controller and then calls predicate repeatedly to pick a looping walking or idle animation.
 */
package com.syvozo.worldsalad.entities;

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

public class Exoskeleton extends MonsterEntity implements IAnimatable {
    /**
     * Each instance creates its own factory with itself as owner and returns it from getFactory,
     * so GeckoLib keeps animation state separately for every Exoskeleton.
     */
    private AnimationFactory factory = new AnimationFactory(this);

    public Exoskeleton(EntityType<? extends MonsterEntity> type, World worldIn) {
        super(type, worldIn);
        this.field_70728_aV = 6;
    }

    @Override
    public CreatureAttribute func_70668_bt() {
        return CreatureAttribute.field_223224_c_;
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
        // Both inherited calls run before super, so anything they change is already in place when
        // the base logic runs in the same call.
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
        // When the entity is invulnerable to the source, false is returned and super is never reached, so
        // none of the inherited damage handling happens.
        return this.func_180431_b(source) ? false : super.func_70097_a(source, amount);
    }

    @Override
    protected SoundEvent func_184588_d(int heightIn) {
        // Heights above 4 select the first sound event, and 4 or less selects the second; for
        // example, 5 gives field_187735_cx and 4 gives field_187589_cA.
        return heightIn > 4 ? SoundEvents.field_187735_cx : SoundEvents.field_187589_cA;
    }

    @Override
    protected void func_184651_r() {
        // The selector prefers lower priority numbers, so the melee goal at 2 outranks wandering
        // at 7, and wandering outranks the three goals sharing 8.
        this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
        this.field_70714_bg.func_75776_a(8, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(7, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        // Players come first at priority 1 and are the only targets built with the flag false.
        // Worker ants are registered after soldier ants but rank ahead of them, at 4 against 5,
        // because the number decides precedence and registration order does not.
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, false));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, IronGolemEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, TraderAnt.class, true));
        this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal<>(this, SoldierAnt.class, true));
        this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal<>(this, WorkerAnt.class, true));
        this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.0D, false));
    }

    @Override
    protected void func_110147_ax() {
        // Super runs first so the inherited attribute setup is complete before these base values
        // overwrite it.
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(20.0D);
        // The float literal is widened to double, so the stored base value is
        // 0.310000002384185791015625 rather than exactly 0.31.
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.31F);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(12.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(26.0D);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2.0D);
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
    {
        return SoundEvents.field_187864_fh;
    }

    @Override
    protected SoundEvent func_184639_G()
    {
        return SoundEvents.field_187817_fK;
    }

    @Override
    protected SoundEvent func_184615_bR()
    {
        return SoundEvents.field_187819_fL;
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
        // All animation runs through one controller named "controller" with a transition length of
        // 0, and this method reference supplies the per-update choice.
        data.addAnimationController(new AnimationController(this, "controller", 0F, this::predicate));
    }

    private <E extends Exoskeleton> PlayState predicate(AnimationEvent<E> event) {
        // Moving selects the looping walk and anything else selects the looping idle. Both
        // branches reset the transition to 0 so the switch is immediate, and both return CONTINUE
        // so an animation is always playing.
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.exoskeleton.walking", true));
            event.getController().transitionLengthTicks = 0f;
            return PlayState.CONTINUE;
        }
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.exoskeleton.idle", true));
        event.getController().transitionLengthTicks = 0f;
        return PlayState.CONTINUE;
    }
}
