/*
 * Defines a small hostile flying insect that stings players with poison on Normal and Hard, drops
 * a silk strand from time to time and ignores fall damage. Flight uses a flying movement
 * controller and a flying navigator that favors air blocks. A countdown in the living tick drives
 * the silk drop on the server. A custom server AI step counts ticks spent in water and deals
 * drowning damage once that count passes 20. Poison and wither effects cannot be applied to it.
 */
package com.syvozo.worldsalad.entities;

import com.syvozo.worldsalad.init.ItemInit;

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
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.IFlyingAnimal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

public class Moth extends MonsterEntity implements IFlyingAnimal
{
    /**
     * Counts consecutive ticks in water and resets to 0 on leaving it.
     */
    private int underWaterTicks;
    /**
     * Ticks until the next silk drop, drawn from 2400 to 7199, i.e. about 2 to 6 minutes.
     */
    public int timeUntilNextSilk = this.field_70146_Z.nextInt(4800) + 2400;

    public Moth(EntityType <? extends MonsterEntity> type, World worldIn) 
    {
        super(type, worldIn);
        // Swaps in a flying movement controller with a maximum turn of 20, so movement is steered
        // in three dimensions.
        this.field_70765_h = new FlyingMovementController(this, 20, true);
        this.field_70728_aV = 4;
    } 

    protected boolean func_146066_aG() 
    {
        return true;
    }

    public boolean func_191990_c(PlayerEntity playerIn) 
    {
        return true;
    }

    @Override
    public void func_70636_d() 
    {
        this.func_82168_bl();
        this.func_213623_ec();
        super.func_70636_d();
        // Runs only on the server while alive. The counter is decremented before the check, so the
        // drop happens on the tick it reaches 0.
        if (!this.field_70170_p.field_72995_K && this.func_70089_S() && --this.timeUntilNextSilk <= 0) 
        {
            // Pitch is randomized around 1.0, within plus or minus 0.2.
            this.func_184185_a(SoundEvents.field_187632_cP, 1.0F, (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F + 1.0F);
            this.func_199703_a(ItemInit.SILK_STRAND.get());
            // Draws a fresh delay from the same range, restarting the cycle.
            this.timeUntilNextSilk = this.field_70146_Z.nextInt(4800) + 2400;
        }
    }

    protected void func_184651_r()
    {
        this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 8.0f));
        this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
        this.field_70714_bg.func_75776_a(7, new WaterAvoidingRandomFlyingGoal(this, 1.0));
        // Targets players without needing line of sight.
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, false));
        // Melee at priority 1 overrides the flying wander at 7 and the looking goals at 8.
        this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.0D, false));
    }

    public boolean func_70097_a(DamageSource source, float amount) 
    {
        return this.func_180431_b(source) ? false : super.func_70097_a(source, amount);
    } 

    protected void func_110147_ax() 
    {
        super.func_110147_ax();
        // Flying speed is not among the base monster attributes, so it has to be registered here
        // before it can be set.
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(80.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4F);
        this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.4F);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
        // Knockback 3 is strong for an entity with only 8 maximum health and 1 attack damage.
        this.func_110148_a(SharedMonsterAttributes.field_221120_g).func_111128_a(3.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8.0D);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2.0D);
    }

    protected PathNavigator func_175447_b(World worldIn) 
    {
        // Anonymous navigator whose standing rule accepts a position only when the block beneath
        // it is not air.
        FlyingPathNavigator flyingpathnavigator = new FlyingPathNavigator(this, worldIn) 
        {
            public boolean func_188555_b(BlockPos pos)
            {
                return !this.field_75513_b.func_180495_p(pos.func_177977_b()).func_196958_f();
            }
        };
        // Doors cannot be opened and water is not swum through, but open doorways can be entered.
        flyingpathnavigator.func_192879_a(false);
        flyingpathnavigator.func_212239_d(false);
        flyingpathnavigator.func_192878_b(true);
        return flyingpathnavigator;
    }

    public float func_205022_a(BlockPos pos, IWorldReader worldIn) 
    {
        // Air blocks get weight 10 and all others 0, so path choice favors open air.
        return worldIn.func_180495_p(pos).func_196958_f() ? 10.0F : 0.0F;
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
    {
        return SoundEvents.field_226125_Z_;
    }

    protected SoundEvent func_184639_G()
    {
        return SoundEvents.field_226127_ab_;
    }

    protected SoundEvent func_184615_bR()
    {
        return SoundEvents.field_187819_fL;
    } 

    public AgeableEntity createChild(AgeableEntity ageable)
    {
        return null;
    }

    protected void func_70619_bc() 
    {
        // Counts ticks in water or a bubble column, and the count resets as soon as the moth is
        // out.
        if (this.func_203005_aq()) 
        {
            ++this.underWaterTicks;
        } 
        else 
        {
            this.underWaterTicks = 0;
        }

        // From the 21st consecutive tick in water, it takes 1 drowning damage every tick.
        if (this.underWaterTicks > 20) 
        {
            this.func_70097_a(DamageSource.field_76369_e, 1.0F);
        }
    }

    public CreatureAttribute func_70668_bt() 
    {
        return CreatureAttribute.field_223224_c_;
    }

    /**
     * Sounds play at a fifth of normal volume.
     */
    protected float func_70599_aP() 
    {
        return 0.2F;
    }

    public boolean func_225503_b_(float distance, float damageMultiplier) 
    {
        // Returning false here and ignoring fall-state updates below together mean falls never
        // hurt it.
        return false;
    }

    protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos)
    {
    }

    public boolean func_70652_k(Entity entityIn) 
    {
        if (super.func_70652_k(entityIn)) 
        {
            if (entityIn instanceof LivingEntity) 
            {
                // Poison lasts 2 seconds on Normal and 4 on Hard; other difficulties leave it at
                // 0.
                int durationSeconds = 0;

                if (this.field_70170_p.func_175659_aa() == Difficulty.NORMAL) 
                {
                    durationSeconds = 2;
                } 
                else if (this.field_70170_p.func_175659_aa() == Difficulty.HARD)
                {
                    durationSeconds = 4;
                }

                // On Easy and Peaceful the duration is 0, so no effect is added; otherwise it is
                // converted to ticks, e.g. 4 seconds gives 80.
                if (durationSeconds > 0) 
                {
                    ((LivingEntity) entityIn).func_195064_c(new EffectInstance(Effects.field_76436_u, durationSeconds * 20, 0));
                }
            }
            return true;
        }
        return false;
    }

    public boolean func_70687_e(EffectInstance potioneffectIn) 
    {
        // Wither and poison are refused outright; every other effect goes through the normal
        // check.
        return potioneffectIn.func_188419_a() != Effects.field_82731_v && potioneffectIn.func_188419_a() != Effects.field_76436_u ? super.func_70687_e(potioneffectIn) : false;
    }
}
