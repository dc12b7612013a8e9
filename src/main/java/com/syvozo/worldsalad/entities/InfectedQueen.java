/*
 * Defines a hostile arthropod boss that climbs walls and shows a purple boss health bar to the
 * players tracking it. It hunts players, iron golems and the three ant mob types in melee, poisons
 * what it hits and drops a key piece when it dies. The server AI step pushes the health ratio to
 * the bar, and the tracking hooks add and remove each watching player. Climbing state lives in one
 * synced byte flag: the server tick sets it from horizontal collision, and the ladder check reads
 * it on both sides. A GeckoLib controller switches between looping walking and idle animations.
 */
package com.syvozo.worldsalad.entities;

import com.syvozo.worldsalad.init.ItemInit;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.ClimberPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.BossInfo;
import net.minecraft.world.Difficulty;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class InfectedQueen extends MonsterEntity implements IAnimatable
{
    private AnimationFactory factory = new AnimationFactory(this);
    
    /**
     * Synced byte of bit flags, of which only bit 0 is used, meaning the queen is pressed against
     * a wall. Because it is entity data, the value set on the server reaches clients, so both
     * sides agree on whether it is climbing.
     */
    private static final DataParameter<Byte> CLIMBING = EntityDataManager.func_187226_a(InfectedQueen.class, DataSerializers.field_187191_a);
    /**
     * The bar is titled with the entity's display name, drawn as a single purple progress bar,
     * with screen darkening turned off. Players only see it once the tracking hook adds them.
     */
    private final ServerBossInfo bossInfo = (ServerBossInfo)(new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.PURPLE, BossInfo.Overlay.PROGRESS)).func_186741_a(false);
  
    public InfectedQueen(EntityType <? extends MonsterEntity> type, World worldIn)
    {
        super(type, worldIn);
        // Experience dropped on death.
        this.field_70728_aV = 20;
    }

    protected void func_70619_bc() 
    {
        super.func_70619_bc();
        // Bar fill is current health over maximum health, e.g. 150 of 300 gives 0.5. It is
        // refreshed on every server AI step, so damage and healing show promptly.
        this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
    }

    /**
     * Called when a player starts tracking this entity; adding them to the bar here is what makes
     * the bar appear on their screen.
     */
    public void func_184178_b(ServerPlayerEntity player) 
    {
        super.func_184178_b(player);
        this.bossInfo.func_186760_a(player);
    }
    
    public CreatureAttribute func_70668_bt() 
    {
        return CreatureAttribute.field_223224_c_;
    }

    /**
     * The matching removal, so players who stop tracking the queen no longer see a stale bar.
     */
    public void func_184203_c(ServerPlayerEntity player) 
    {
        super.func_184203_c(player);
        this.bossInfo.func_186761_b(player);
    }

    /**
     * Returning false marks this entity as a boss rather than a regular mob.
     */
    public boolean func_184222_aU() {
        return false;
    }

    /**
     * A climber navigator lets paths run up vertical faces, which works together with the ladder
     * check below so the queen really moves along walls.
     */
    protected PathNavigator func_175447_b(World worldIn) {
        return new ClimberPathNavigator(this, worldIn);
    }

    /**
     * The flag has to be registered here with its default of 0 before anything reads or writes it,
     * since the data manager only knows registered keys.
     */
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(CLIMBING, (byte) 0);
    }

    public boolean isBesideClimbableBlock() {
        // Masks out bit 0, so other bits never affect the result.
        return (this.field_70180_af.func_187225_a(CLIMBING) & 1) != 0;
    }

    /**
     * Being treated as on a ladder whenever beside a wall is what lets it scale vertical surfaces.
     */
    public boolean func_70617_f_() {
        return this.isBesideClimbableBlock();
    }

    /**
     * Cobwebs are skipped, so they do not slow the queen; every other block still applies its
     * normal motion multiplier.
     */
    public void func_213295_a(BlockState state, Vec3d motionMultiplierIn) {
        if (state.func_177230_c() != Blocks.field_196553_aF) {
            super.func_213295_a(state, motionMultiplierIn);
        }
    }

    public void setBesideClimbableBlock(boolean climbing) {
        byte flags = this.field_70180_af.func_187225_a(CLIMBING);

        if (climbing) {
            flags = (byte) (flags | 1);
        } else {
            // -2 has every bit set except bit 0, so this clears only the climbing bit and leaves
            // any other bits as they were.
            flags = (byte) (flags & -2);
        }

        this.field_70180_af.func_187227_b(CLIMBING, flags);
    }

    public void func_70071_h_() {
        super.func_70071_h_();
        // Set only on the server, from whether the entity bumped into something sideways this
        // tick; clients get the value through data sync.
        if (!this.field_70170_p.field_72995_K) {
            this.setBesideClimbableBlock(this.field_70123_F);
        }
    }

    protected boolean func_146066_aG() 
    {
        return true;
    }

    protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) 
    {
        super.func_213333_a(source, looting, recentlyHitIn);
        // The key piece drops in addition to the normal loot from the super call.
        ItemEntity itementity = this.func_199703_a(ItemInit.PLATED_KEY_PIECE.get());
        // The drop can yield null, so the despawn protection is applied only when an item entity
        // was actually made.
        if (itementity != null) {
            // Keeps the dropped key piece from despawning on the usual item timer.
            itementity.func_174873_u();
        }
    }

    /**
     * Returning true means nearby players cannot sleep while the queen is around.
     */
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
    }

    protected SoundEvent func_184184_Z() 
    {
        return SoundEvents.field_187593_cC;
    }

    protected SoundEvent func_184181_aa() 
    {
        return SoundEvents.field_187591_cB;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
        // Damage from sources the entity is invulnerable to is refused before the normal damage
        // handling runs.
        return this.func_180431_b(source) ? false : super.func_70097_a(source, amount);
    }

    protected SoundEvent func_184588_d(int heightIn) 
    {
        // Falls of more than 4 blocks use the big-fall sound, shorter ones the small-fall sound.
        return heightIn > 4 ? SoundEvents.field_187735_cx : SoundEvents.field_187589_cA;
    }

    protected void func_184651_r() 
    {
        // A lower number means a higher priority, so melee at 2 overrides wandering at 7 and the
        // looking goals at 8.
        this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 8.0f));
        this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));       
        this.field_70714_bg.func_75776_a(8, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(7, new WaterAvoidingRandomWalkingGoal(this, 1.0d));
        // Players come first and are picked without line of sight (false). Then come golems,
        // trader ants, worker ants at 4 and soldier ants at 5, so the priority numbers, not the
        // line order, decide the ranking.
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<PlayerEntity>(this, PlayerEntity.class, false));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<IronGolemEntity>(this, IronGolemEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<TraderAnt>(this, TraderAnt.class, true));
        this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal<SoldierAnt>(this, SoldierAnt.class, true));
        this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal<WorkerAnt>(this, WorkerAnt.class, true));
        this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.0D, false));
    }

    protected void func_110147_ax() 
    {
        super.func_110147_ax();
        // Follow range 80, speed 0.39, attack damage 10, maximum health 300 and armor 2 are set
        // after the parent registers the base attributes.
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(80.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.39F);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(300.0D);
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

    public boolean func_213397_c(double distanceToClosestPlayer)
    {
        // The argument is replaced with a fixed 40 before the parent check, so the real distance
        // to the nearest player plays no part in the result.
        distanceToClosestPlayer = 40.0D;
        return super.func_213397_c(distanceToClosestPlayer);
    }

    @Override
    public AnimationFactory getFactory() 
    {
        return this.factory;
    }

    @Override
    public void registerControllers(AnimationData data) 
    {
        // A single controller named "controller" with a transition length of 0, driven by the
        // predicate below on every animation tick.
        data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
    }

    private <E extends InfectedQueen> PlayState predicate(AnimationEvent<E> event) 
    {
        // While moving, the walking loop plays; otherwise the idle loop plays. Both switch
        // instantly because the transition length is 0.
        if(event.isMoving())
        {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.exoskeleton.walking", true));
            event.getController().transitionLengthTicks = 0;
            return PlayState.CONTINUE;
        }

        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.exoskeleton.idle", true));
        event.getController().transitionLengthTicks = 0;
        return PlayState.CONTINUE;
    }

    /**
     * Applies poison only after the base melee attack has landed, and only when the target is a
     * living entity.
     */
    public boolean func_70652_k(Entity entityIn) 
    {
		if (super.func_70652_k(entityIn)) 
        {
			if (entityIn instanceof LivingEntity) 
            {
				int amplifier = 0;

				// The amplifier is 1 on Hard and 0 on every other difficulty, including Easy and
				// Peaceful.
				if (this.field_70170_p.func_175659_aa() == Difficulty.NORMAL) 
                {
					amplifier = 0;
				} 
                else if (this.field_70170_p.func_175659_aa() == Difficulty.HARD) 
                {
					amplifier = 1;
                }
                
				// Here the amplifier is always 0 or 1, so every landed hit gives 200 ticks (10
				// seconds) of poison, at level I, or level II on Hard.
				if (amplifier >= 0) 
                {
					((LivingEntity) entityIn).func_195064_c(new EffectInstance(Effects.field_76436_u, 200, 0 + amplifier));
				}
			}
			// Reports success whenever the base attack landed, including hits on non-living
			// targets.
			return true;
		}
		return false;
	}
}
