/*
 * An ant entity that trades loot for amber: when a player uses it while holding amber or an amber
 * droplet and tradeCooldown is at zero or below, it takes one item from the stack, spawns
 * particles, drops randomly chosen items and restarts the cooldown. tradeCooldown is the state its
 * methods share: func_184645_a sets it, canTrade reads it, and func_70636_d counts it down after
 * the parent's per-tick logic. func_184651_r registers look, panic, wander, swim and avoid goals
 * plus retaliation, and a single GeckoLib controller switches between looping walking and idle
 * animations.
 */
package com.syvozo.worldsalad.entities;

import com.syvozo.worldsalad.init.BlockInit;
import com.syvozo.worldsalad.init.ItemInit;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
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

public class TraderAnt extends AbstractAntEntity implements IAnimatable
{
    /**
     * Returned by getFactory; GeckoLib keeps this instance's animation state in it, so each entity
     * has its own.
     */
    private AnimationFactory factory = new AnimationFactory(this);
    /**
     * Trading is allowed only at zero or below. An amber trade sets it to 100 and a droplet trade
     * sets it to 10; each living tick then lowers it by one.
     */
    private int tradeCooldown;

    public TraderAnt(EntityType<? extends CreatureEntity> type, World worldIn)
    {
        super(type, worldIn);
        this.field_70728_aV = 6;
    }

    protected boolean canTrade()
    {
        // Zero and below both count as ready; because func_70636_d only decrements while the value
        // is positive, the field settles at zero and never goes negative.
        return tradeCooldown <= 0;
    }

    protected boolean func_146066_aG()
    {
        return true;
    }

    public CreatureAttribute func_70668_bt()
    {
        return CreatureAttribute.field_223224_c_;
    }

    public void func_70636_d()
    {
        func_82168_bl();
        super.func_70636_d();
        // Runs after super, once per call; from 100 it takes 100 calls to make canTrade true
        // again, and from 10 it takes 10.
        if (!this.canTrade())
        {
            --this.tradeCooldown;
        }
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
        // Returns false without reaching super whenever the entity is invulnerable to the source.
        return func_180431_b(source) ? false : super.func_70097_a(source, amount);
    }

    protected SoundEvent func_184588_d(int heightIn)
    {
        // A height above 4 picks the first sound: heightIn 5 gives field_187735_cx, while 4 or
        // less gives field_187589_cA.
        return heightIn > 4 ? SoundEvents.field_187735_cx : SoundEvents.field_187589_cA;
    }

    protected void func_184651_r()
    {
        // In the goal selector a lower number wins, so panic at 1 overrides avoiding Exoskeleton
        // at 3, which overrides wandering at 7 and the looking goals at 8 to 12; SwimGoal shares
        // priority 8 with LookRandomlyGoal.
        field_70714_bg.func_75776_a(12, new LookAtGoal(this, SoldierAnt.class, 3.0F));
        field_70714_bg.func_75776_a(11, new LookAtGoal(this, TraderAnt.class, 3.0F));
        field_70714_bg.func_75776_a(10, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        field_70714_bg.func_75776_a(1, new PanicGoal(this, 1.25D));
        field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
        field_70714_bg.func_75776_a(8, new SwimGoal(this));
        field_70714_bg.func_75776_a(7, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        // Flees any Exoskeleton within 24 blocks, at speed 1.0 while it is far and 1.5 once it is
        // close.
        field_70714_bg.func_75776_a(3, new AvoidEntityGoal(this, Exoskeleton.class, 24.0F, 1.0D, 1.5D));
        // Fights back against whatever hurt it, except attackers of type AbstractAntEntity, which
        // includes the other ant classes that extend it.
        field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this, new Class[] {AbstractAntEntity.class}).func_220794_a(new Class[0]));
    }

    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15.0D);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2.0D);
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

    /**
     * The held item only matters while canTrade is true. Amber and amber droplet each take one
     * item from the stack, spawn particles, drop loot and set the cooldown; every path then
     * returns whatever super returns for the same player and hand.
     */
    public boolean func_184645_a(PlayerEntity player, Hand hand)
    {
        ItemStack itemstack = player.func_184586_b(hand);
        if (this.canTrade())
        {
            if (itemstack.func_77973_b().equals(ItemInit.AMBER.get()))
            {
                itemstack.func_190918_g(1);
                // The velocity is drawn once before the loop, so all eight particles share the
                // same small Gaussian drift, scaled by 0.02.
                double velX = this.field_70146_Z.nextGaussian() * 0.02D;
                double velY = this.field_70146_Z.nextGaussian() * 0.02D;
                double velZ = this.field_70146_Z.nextGaussian() * 0.02D;
                for (int i = 0; i < 8; ++i) {
                    this.field_70170_p.func_195594_a(ParticleTypes.field_218420_D, this.func_226282_d_(1.0D), this.func_226279_cv_() + 0.5, this.func_226287_g_(1.0D), velX, velY, velZ);
                }
                // nextInt(66) yields 0 to 65, and the nine bands below cover those 66 values with
                // no gaps or overlaps, so exactly one drop fires: 0 to 10 (11 of 66) adobe, 11 to
                // 20 cobblestone, 21 to 30 chitin, 31 to 37 lumen, 38 to 45 ectoplasm, 46 to 48
                // acid bucket, 49 to 50 essence crystal, 51 to 55 spore quartz, 56 to 65
                // earthworms. For example, roll 47 drops one acid bucket, a 3 in 66 chance.
                int roll = field_70146_Z.nextInt(66);
                if(roll <= 10){
                    for (int i = 0; i < 32; ++i) {
                        // Each call passes a count of 1, so the loop gives 32 separate single-item
                        // drops rather than one stack.
                        this.func_199702_a(BlockInit.ADOBE_BLOCK.get(), 1);
                    }
                }

                if(roll > 10 && roll <= 20){
                    for (int i = 0; i < 32; ++i) {
                        this.func_199702_a(BlockInit.MOLDY_HYPHAE_COBBLESTONE.get(), 1);
                    }
                }

                if(roll > 20 && roll <= 30){
                    this.func_199702_a(ItemInit.CHITIN_SHARD.get(), 1);
                }

                if(roll > 30 && roll <= 37){
                    this.func_199702_a(ItemInit.LUMEN_ESSENCE.get(), 1);
                }

                if(roll > 37 && roll <= 45){
                    this.func_199702_a(ItemInit.ECTOPLASM.get(), 1);
                }

                if(roll > 45 && roll <= 48){
                    this.func_199702_a(ItemInit.ACID_BUCKET.get(), 1);
                }

                if(roll > 48 && roll <= 50){
                    this.func_199702_a(ItemInit.ESSENCE_CRYSTAL.get(), 1);
                }

                if(roll > 50 && roll <= 55){
                    for (int i = 0; i < 4; ++i) {
                        this.func_199702_a(ItemInit.SPORE_QUARTZ.get(), 1);
                    }
                }

                if(roll > 55 && roll <= 65){
                    this.func_199702_a(ItemInit.EARTHWORMS.get(), 1);
                }
                // After this, canTrade stays false for the next 100 living ticks.
                this.tradeCooldown = 100;
                // Returns here so the droplet check below never runs on the same use; the caller
                // gets super's answer, just as for a use that trades nothing.
                return super.func_184645_a(player, hand);
            }
            // Cheaper trade: nextInt(2) gives 0 or 1 with equal chance, dropping six adobe or six
            // moldy hyphae cobblestone, with only three particles.
            if(itemstack.func_77973_b().equals(ItemInit.AMBER_DROPLET.get())){
                itemstack.func_190918_g(1);
                double velX = this.field_70146_Z.nextGaussian() * 0.02D;
                double velY = this.field_70146_Z.nextGaussian() * 0.02D;
                double velZ = this.field_70146_Z.nextGaussian() * 0.02D;
                for (int i = 0; i < 3; ++i) {
                    this.field_70170_p.func_195594_a(ParticleTypes.field_218420_D, this.func_226282_d_(1.0D), this.func_226279_cv_() + 0.5, this.func_226287_g_(1.0D), velX, velY, velZ);
                }
                int roll = field_70146_Z.nextInt(2);
                if(roll == 0){
                    for (int i = 0; i < 6; ++i) {
                        this.func_199702_a(BlockInit.ADOBE_BLOCK.get(), 1);
                    }
                }
                if(roll == 1){
                    for (int i = 0; i < 6; ++i) {
                        this.func_199702_a(BlockInit.MOLDY_HYPHAE_COBBLESTONE.get(), 1);
                    }
                }
                // A tenth of the amber cooldown, so droplet trades can repeat after 10 calls of
                // func_70636_d.
                this.tradeCooldown = 10;
                return super.func_184645_a(player, hand);
            }

        }
        // Reached while on cooldown or when holding any other item; nothing is consumed and the
        // cooldown is left as it is.
        return super.func_184645_a(player, hand);
    }

    public AnimationFactory getFactory() {
        return this.factory;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // One controller named "controller" with a transition length of 0; predicate chooses its
        // animation.
        data.addAnimationController(new
                AnimationController(this, "controller",
                0, this::predicate));
    }

    /**
     * Picks the looping walking animation while the entity moves and the looping idle one
     * otherwise; the transition is set to 0 ticks on each call so the switch is immediate, and
     * CONTINUE is always returned so the controller never stops.
     */
    private <E extends TraderAnt> PlayState predicate(AnimationEvent<E> event) {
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
