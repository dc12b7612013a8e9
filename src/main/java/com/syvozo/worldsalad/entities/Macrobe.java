/*
 * Defines a ranged boss with a green boss bar that fires arrows at players and iron golems, drops
 * a key piece on death and always plays its idle animation. As in the other bosses, the server AI
 * step refreshes the bar with the health ratio, and the tracking hooks add and remove watching
 * players. The ranged attack goal decides when to shoot and then calls the arrow method with the
 * current target, which aims, plays a sound and spawns the arrow.
 */
package com.syvozo.worldsalad.entities;

import com.syvozo.worldsalad.init.ItemInit;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.BossInfo;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class Macrobe extends MonsterEntity implements IAnimatable, IRangedAttackMob
{
    private AnimationFactory factory = new AnimationFactory(this);
    /**
     * Boss bar titled with the display name, drawn as a single green progress bar, with screen
     * darkening off.
     */
    private final ServerBossInfo bossInfo = (ServerBossInfo)(new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.GREEN, BossInfo.Overlay.PROGRESS)).func_186741_a(false);
    public Macrobe(EntityType <? extends MonsterEntity> type, World worldIn)
    {
        super(type, worldIn);
        // Experience dropped on death.
        this.field_70728_aV = 30;
    }

    protected void func_70619_bc() 
    {
        super.func_70619_bc();
        // Fill is health over maximum health, e.g. 50 of 100 gives 0.5, updated every server AI
        // step.
        this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
    }

    public void func_184178_b(ServerPlayerEntity player) 
    {
        super.func_184178_b(player);
        this.bossInfo.func_186760_a(player);
    }

    public void func_184203_c(ServerPlayerEntity player) 
    {
        super.func_184203_c(player);
        this.bossInfo.func_186761_b(player);
    }

    public boolean func_184222_aU() 
    {
        // False marks this entity as a boss.
        return false;
    }

    protected boolean func_146066_aG() 
    {
        return true;
    }

    protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn)
    {
        super.func_213333_a(source, looting, recentlyHitIn);
        // The key piece drops on top of the normal loot; a null result means nothing dropped, so
        // no despawn protection is set.
        ItemEntity itementity = this.func_199703_a(ItemInit.PATHOGEN_KEY_PIECE.get());
        if (itementity != null) 
        {
            itementity.func_174873_u();
        }
    }

    protected boolean shouldBurnInDay() 
    {
        return true;
    }

    /**
     * Blocks nearby players from sleeping.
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

    public boolean func_70097_a(DamageSource source, float amount) 
    {
        // Refuses damage from sources it is invulnerable to before the normal handling runs.
        return this.func_180431_b(source) ? false : super.func_70097_a(source, amount);
    }

    protected SoundEvent func_184588_d(int heightIn)
    {
        return heightIn > 4 ? SoundEvents.field_187735_cx : SoundEvents.field_187589_cA;
    }

    @Override
    protected void func_184651_r()
    {
        // The ranged goal moves at 1.25 times base speed, shoots on an 8-tick interval and only
        // fires when the target is within 20 blocks. At priority 2 it wins over wandering and
        // looking.
        this.field_70714_bg.func_75776_a(2, new RangedAttackGoal(this, 1.25D, 8, 20.0F));
        this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 30.0F));
        this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));        
        this.field_70714_bg.func_75776_a(9, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(7, new WaterAvoidingRandomWalkingGoal(this, 1.0d));
        // Players are targeted first and without line of sight; iron golems come next and need
        // line of sight.
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<PlayerEntity>(this, PlayerEntity.class, false));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<IronGolemEntity>(this, IronGolemEntity.class, true));
    }

    @Override
    protected void func_110147_ax() 
    {
        super.func_110147_ax();
        // Follow range 30, very slow speed 0.1, attack damage 13, maximum health 100 and armor
        // 3.5.
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(30D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1f);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(13.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(3.5D);
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
    {
        return SoundEvents.field_187880_fp;
    }

    protected SoundEvent func_184639_G()
    {
        // Returning null means no ambient sound is played.
        return null;
    }

    protected SoundEvent func_184615_bR()
    {
        return SoundEvents.field_187874_fm;
    } 

    public boolean func_213397_c(double distanceToClosestPlayer)
    {
        // The incoming distance is overwritten with a fixed 100 before the parent check, so the
        // actual distance to the nearest player does not affect the result.
        distanceToClosestPlayer = 100D;
        return super.func_213397_c(distanceToClosestPlayer);
    }

    @Override
    public void registerControllers(AnimationData data) 
    {
        data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() 
    {
        return this.factory;
    }

    private <E extends Macrobe> PlayState predicate(AnimationEvent<E> event)
    {
        // The same looping idle animation plays whether the entity moves or not.
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.macrobe.idle", true));
        return PlayState.CONTINUE;
    }

    public void func_82196_d(LivingEntity target, float distanceFactor) 
	{
		// The arrow is created with the Macrobe as its shooter, so hits are credited to it.
		ArrowEntity arrowentity = new ArrowEntity(this.field_70170_p, this);
		// Aims 1.1 blocks below the target's eye height.
		double aimY = target.func_226280_cw_() - 1.1F;
		double dx = target.func_226277_ct_() - this.func_226277_ct_();
		// The vertical offset is measured from the arrow's spawn height, while the horizontal
		// offsets are measured from the shooter's position.
		double dy = aimY - arrowentity.func_226278_cu_();
		double dz = target.func_226281_cx_() - this.func_226281_cx_();
		// Lift grows with horizontal distance to offset the arrow's drop; e.g. dx 3 and dz 4 give
		// a distance of 5 and a lift of 1.0.
		float lift = MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F;
		// Fired at speed 1.5 with inaccuracy 13, so shots spread noticeably.
		arrowentity.func_70186_c(dx, dy + lift, dz, 1.5F, 13.0F);
		// Pitch is 1 divided by a value in [0.8, 1.2), so it falls between about 0.83 and 1.25.
		this.func_184185_a(SoundEvents.field_187882_fq, 1.0F, 1.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
		// The arrow enters the world only after it has been aimed.
		this.field_70170_p.func_217376_c(arrowentity);
	}
}
