/*
 * Defines a hostile GeckoLib-animated monster that seeks players and iron golems and attacks them
 * in melee. The constructor sets field_70728_aV, func_184651_r registers goals on both selectors,
 * and func_110147_ax writes base attribute values after super has built the map. Its hurt, ambient
 * and death sounds come from SoundInit entries, while the step and swim sounds are fixed
 * SoundEvents. One controller's predicate chooses the looping walk or idle animation from
 * event.isMoving().
 */
package com.syvozo.worldsalad.entities;

import com.syvozo.worldsalad.init.SoundInit;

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

/**
 * Hostile GeckoLib entity. Each instance keeps its own AnimationFactory in factory.
 */
public class RockMonster extends MonsterEntity implements IAnimatable {

    private AnimationFactory factory = new AnimationFactory(this);

    public RockMonster(EntityType<? extends MonsterEntity> type, World worldIn) {
        super(type, worldIn);
        // Assigned after super returns, so 5 overrides the parent's value.
        this.field_70728_aV = 5;
    }

    protected boolean func_146066_aG() {
        return true;
    }

    /**
     * Returns true for any player argument, since the argument is never inspected.
     */
    public boolean func_191990_c(PlayerEntity playerIn)
    {
        return true;
    }

    @Override
    public void func_70636_d() {
        // func_82168_bl and then func_213623_ec run ahead of the super tick, in that order, on
        // every call.
        this.func_82168_bl();
        this.func_213623_ec();
        super.func_70636_d();
    }

    protected SoundEvent func_184184_Z() {
        return SoundEvents.field_187593_cC;
    }

    protected SoundEvent func_184181_aa() {
        return SoundEvents.field_187591_cB;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        return this.func_180431_b(source) ? false : super.func_70097_a(source, amount);
    }

    protected SoundEvent func_184588_d(int heightIn) {
        // A height of 5 or more selects field_187735_cx, and 4 or less selects field_187589_cA.
        return heightIn > 4 ? SoundEvents.field_187735_cx : SoundEvents.field_187589_cA;
    }

    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(8,new LookAtGoal(this,PlayerEntity.class,8.0f));
        this.field_70714_bg.func_75776_a(8,new LookRandomlyGoal(this));
        this.field_70714_bg.func_75776_a(8, new SwimGoal(this));

        this.field_70714_bg.func_75776_a(7,new WaterAvoidingRandomWalkingGoal(this,1.0d));
        // The player search at priority 1 passes false for its line-of-sight check, while the iron
        // golem search at 2 passes true, so the two kinds of target are found under different
        // visibility rules.
        this.field_70715_bh.func_75776_a( 1, new NearestAttackableTargetGoal<>( this, PlayerEntity.class, false ) );
        this.field_70715_bh.func_75776_a( 2, new NearestAttackableTargetGoal<>( this, IronGolemEntity.class, true ) );
        // Melee shares priority 2 with nothing else in the goal selector, so it outranks walking and
        // looking at 7 and 8.
        this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.0D, false));

    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // Attack damage is set here without a registration call, unlike Redcap and SoldierAnt.
        // This relies on the MonsterEntity attribute set already containing it.
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(35d);
        // 0.23F is a float literal widened to double, so the stored base is that float's exact
        // value, not the double nearest 0.23.
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.23F);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4.0d);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15d);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2D);
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        // Each of these sound getters calls get() on a SoundInit entry at the moment it is
        // invoked, so the entries must already be registered when the entity plays a sound.
        return SoundInit.ROCK_MONSTER_HURT.get();
    }

    @Override
    protected SoundEvent func_184639_G() {
        return SoundInit.ROCK_MONSTER_AMBIENT.get();
    }

    @Override
    protected SoundEvent func_184615_bR() {
        return SoundInit.ROCK_MONSTER_DEATH.get();
    }

    @Override
    public boolean func_213397_c(double distanceToClosestPlayer) {
        // The argument is overwritten with 40 before super runs, so the real distance never
        // affects the result, and every call returns whatever super gives for 40.
        distanceToClosestPlayer = 40;
        return super.func_213397_c(distanceToClosestPlayer);
    }

    public AnimationFactory getFactory(){ return this.factory;}

    @Override
    public void registerControllers(AnimationData data){
        data.addAnimationController(new AnimationController(this,"controller",0, this::predicate));
    }

    /**
     * Both branches return CONTINUE: a moving entity loops "animation.rock_monster.walking" and a
     * still one loops "animation.rock_monster.idle", and the zero transition length makes each
     * switch immediate.
     */
    private <E extends RockMonster> PlayState predicate(AnimationEvent<E> event){
        if (event.isMoving()){
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.rock_monster.walking", true));
            event.getController().transitionLengthTicks = 0;
            return  PlayState.CONTINUE;
        }

        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.rock_monster.idle", true));
        event.getController().transitionLengthTicks = 0;
        return PlayState.CONTINUE;

    }



}
