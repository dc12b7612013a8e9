/*
 * A DrownedEntity subclass whose goal method registers just two targeting goals and one melee
 * goal, and whose successful melee hits add a difficulty-scaled potion effect to living targets.
 * The remaining methods override base attributes, sounds and the creature attribute, or return
 * fixed booleans, and func_70636_d makes two calls of its own before running the parent's per-tick
 * logic.
 */
package com.syvozo.worldsalad.entities;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.monster.DrownedEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.Difficulty;
import net.minecraft.world.World;

public class Urchin extends DrownedEntity
{
    public Urchin(EntityType<? extends DrownedEntity> type, World worldIn)
    {
        super(type, worldIn);
    }

    protected boolean func_146066_aG()
    {
        return true;
    }

    protected boolean func_190730_o()
    {
        return false;
    }

    public boolean func_191990_c(PlayerEntity playerIn)
    {
        return false;
    }

    public boolean func_70648_aU()
    {
        return true;
    }

    @Override
    protected boolean func_225511_J_() {
        return false;
    }

    public void func_70636_d()
    {
        func_82168_bl();
        this.func_213623_ec();
        super.func_70636_d();
    }

    public boolean func_70652_k(Entity entityIn)
    {
        // The effect only follows a hit the parent reports as successful; otherwise false is
        // returned with no effect.
        if (super.func_70652_k(entityIn))
        {
            // A non-living target gets no effect, but the hit still returns true.
            if (entityIn instanceof LivingEntity)
            {
                // Stays 0 on any difficulty other than NORMAL or HARD, which skips the effect. The
                // duration is durationFactor * 30: 60 on NORMAL and 120 on HARD, with amplifier 1 in both
                // cases.
                int durationFactor = 0;

                if (this.field_70170_p.func_175659_aa() == Difficulty.NORMAL)
                {
                    durationFactor = 2;
                }
                else if (this.field_70170_p.func_175659_aa() == Difficulty.HARD)
                {
                    durationFactor = 4;
                }
                if (durationFactor > 0)
                {
                    ((LivingEntity)entityIn).func_195064_c(new EffectInstance(Effects.field_76436_u, durationFactor * 30, 1));
                }
            }

            return true;
        }
        else
        {
            return false;
        }
    }


    public boolean func_70097_a(DamageSource source, float amount)
    {
        // An invulnerable source returns false before the parent ever sees it.
        return func_180431_b(source) ? false : super.func_70097_a(source, amount);
    }

    protected SoundEvent func_184588_d(int heightIn)
    {
        // Heights over 4 select the first sound, 4 or less the second.
        return heightIn > 4 ? SoundEvents.field_187735_cx : SoundEvents.field_187589_cA;
    }


    /**
     * Does not call super, so this method registers only these three goals. Players are targeted
     * first and without a line-of-sight check, iron golems second and only when seen; the melee
     * goal runs at speed 1.0 with useLongMemory false.
     */
    protected void func_184651_r()
    {
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, false));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, IronGolemEntity.class, true));

        this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.0D, false));
    }

    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(35.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(4.0D);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2.0D);
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
    {
        return SoundEvents.field_211415_do;
    }

    protected SoundEvent func_184639_G()
    {
        return null;
    }

    protected SoundEvent func_184615_bR()
    {
        return SoundEvents.field_211415_do;
    }

    @Override
    public boolean func_213397_c(double distanceToClosestPlayer) {
        return false;
    }

    public CreatureAttribute func_70668_bt()
    {
        return CreatureAttribute.field_203100_e;
    }
}
