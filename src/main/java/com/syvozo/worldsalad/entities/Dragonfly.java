/*
 * Defines a rideable creature with variant numbers 0 to 6 and a saddle flag. Both live in synced
 * data parameters, are written under "Variant" and "Saddle", and are read back on load.
 * func_213386_a rolls the variant. func_184645_a, given a player and hand, handles item
 * field_151057_cb, mounting and the saddle item. func_213352_e copies values from a player
 * passenger while it carries one. func_70636_d scales negative vertical motion when off the
 * ground, func_225503_b_ always returns false, and a GeckoLib controller picks flying, walking or
 * idle clips.
 */
package com.syvozo.worldsalad.entities;

import com.syvozo.worldsalad.init.ItemInit;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class Dragonfly extends CreatureEntity implements IAnimatable
{

	private UUID angerTargetUUID;

	/**
	 * Built with this entity and returned by getFactory, giving each instance its own animation
	 * state.
	 */
	private AnimationFactory factory = new AnimationFactory(this);
	
	/**
	 * Both keys are registered against Dragonfly.class and get their starting values in
	 * func_70088_a. All reads and writes go through field_70180_af with these keys.
	 */
	private static final DataParameter<Integer> VARIANT = EntityDataManager.func_187226_a(Dragonfly.class, DataSerializers.field_187192_b);
	private static final DataParameter<Boolean> SADDLED = EntityDataManager.func_187226_a(Dragonfly.class, DataSerializers.field_187198_h);

	public Dragonfly(EntityType<? extends CreatureEntity> type, World worldIn) 
	{
		super(type, worldIn);
		this.field_70728_aV = 6;
	}
	
   public CreatureAttribute func_70668_bt()
   {
      return CreatureAttribute.field_223224_c_;
   }

   @Nullable
   public Entity func_184179_bs()
   {
      // Returns the first entry of func_184188_bt, or null when the list is empty; func_82171_bF
      // depends on this null.
      return this.func_184188_bt().isEmpty() ? null : this.func_184188_bt().get(0);
   }

   public boolean func_184645_a(PlayerEntity player, Hand hand)
   {
      // The superclass gets the first chance, and a true from it returns before the held item is
      // examined.
      if (super.func_184645_a(player, hand)) 
      {
         return true;
      } 
      else 
      {
         ItemStack itemstack = player.func_184586_b(hand);
         // This is checked before the saddle state, so holding field_151057_cb always calls
         // func_111282_a and returns true, even on a saddled one.
         if (itemstack.func_77973_b() == Items.field_151057_cb) 
         {
            itemstack.func_111282_a(player, this, hand);
            return true;
         } else if (this.getSaddled() && !this.func_184207_aI()) 
         {
            // Mounting happens only on the server, but both sides return true so
            // the click counts as handled.
            if (!this.field_70170_p.field_72995_K) 
            {
               player.func_184220_m(this);
            }
            return true;
         }
         else if(itemstack.func_77973_b() == ItemInit.DRAGONFLY_SADDLE.get() && itemstack.func_111282_a(player, this, hand))
         {
        	 // Reached only when the entity is not saddled or func_184207_aI is true. The saddle
        	 // item counts as handled only if func_111282_a returns true; otherwise false is
        	 // returned below.
        	 return true;
         }
         else 
         {
        	 return false;
         }
      }
   }

   protected void func_213337_cE() 
   {
      // Runs after the superclass work; when saddled, func_199703_a is called once with
      // DRAGONFLY_SADDLE.
      super.func_213337_cE();
      if (this.getSaddled()) 
      {
    	  this.func_199703_a(ItemInit.DRAGONFLY_SADDLE.get());
      }

   }
   /**
    * Writes exactly the argument into SADDLED; the two branches differ only in the constant.
    */
   public void setSaddled(boolean saddled) 
   {
      if (saddled) 
      {
         this.field_70180_af.func_187227_b(SADDLED, true);
      } 
      else 
      {
         this.field_70180_af.func_187227_b(SADDLED, false);
      }

   }

   public boolean getSaddled()
   {
      return this.field_70180_af.func_187225_a(SADDLED);
   }
   
   /**
    * Only 0 through 6 are written. Any other value, such as 7 or -1, returns without changing
    * VARIANT, so an out-of-range saved number leaves the starting 0 from func_70088_a in place.
    */
   public void setVariant(int variant)
   {
	   if(variant == 0)
	   {
		   this.field_70180_af.func_187227_b(VARIANT, 0);
	   }
	   else if(variant == 1)
	   {
		   this.field_70180_af.func_187227_b(VARIANT, 1);
	   }
	   else if(variant == 2)
	   {
		   this.field_70180_af.func_187227_b(VARIANT, 2);
	   }
	   else if(variant == 3)
	   {
		   this.field_70180_af.func_187227_b(VARIANT, 3);
	   }
	   else if(variant == 4)
	   {
		   this.field_70180_af.func_187227_b(VARIANT, 4);
	   }
	   else if(variant == 5)
	   {
		   this.field_70180_af.func_187227_b(VARIANT, 5);
	   }
	   else if(variant == 6)
	   {
		   this.field_70180_af.func_187227_b(VARIANT, 6);
	   }
   }
   
   public int getVariant()
   {
      return this.field_70180_af.func_187225_a(VARIANT);
   }

   //Skin Variant Chances
   @Nullable
   public ILivingEntityData func_213386_a(IWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) 
   {
      // The superclass result replaces spawnDataIn and is returned unchanged at the end.
      spawnDataIn = super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
      // nextInt(19) gives 0 to 18. The ifs have no else, so each one is tested and the last match
      // sets the variant: roll 18 gives 6, roll 15 gives 4 and roll 7 gives 2.
      int roll = this.field_70146_Z.nextInt(19);
      
      if(roll >= 0 && roll <= 3)
      {
    	  this.setVariant(0); //common 
      }
      if(roll >= 2 && roll <= 5)
      {
    	  this.setVariant(1); //common
      }
      if(roll >= 6 && roll <= 9)
      {
    	  this.setVariant(2); //common
      }
      if(roll >= 10 && roll <= 13)
      {
    	  this.setVariant(3); //common
      }
      if(roll == 14 || roll == 15)
      {
    	  this.setVariant(4); //rare
      }
      if(roll == 16 || roll == 17)
      {
    	  this.setVariant(5); //rare
      }
      if(roll == 18)
      {
    	  this.setVariant(6); //ultra rare
      }
      
      return spawnDataIn;
   }
   
   public boolean func_82171_bF() 
   {
      // A non-player passenger, or no passenger (null), gives false.
      Entity entity = this.func_184179_bs();
      if (!(entity instanceof PlayerEntity)) 
      {
         return false;
      } 
      else 
      {
         return true;
      }
   }

   public void func_213281_b(CompoundNBT compound)
   {
      super.func_213281_b(compound);
      // The keys must stay the same as those read in func_70037_a.
      compound.func_74768_a("Variant", this.getVariant());
      compound.func_74757_a("Saddle", this.getSaddled());
   }

   public void func_70037_a(CompoundNBT compound)
   {
      super.func_70037_a(compound);
      
      // The keys must match those written when saving, or saved variant and saddle state are
      // lost.
      this.setVariant(compound.func_74762_e("Variant"));
      this.setSaddled(compound.func_74767_n("Saddle"));
   }

   protected void func_70088_a() 
   {
      super.func_70088_a();
      // These starting values apply until func_70037_a or a setter writes new ones.
      this.field_70180_af.func_187214_a(VARIANT, 0);
      this.field_70180_af.func_187214_a(SADDLED, false);
      
   }

   public void func_213352_e(Vec3d travelVector)
   {
      // When func_70089_S is false nothing happens at all, not even super.func_213352_e.
      if (this.func_70089_S()) 
      {
         Entity entity = this.func_184188_bt().isEmpty() ? null : this.func_184188_bt().get(0);
         // It counts as steerable only when the first passenger is a player, so the entity read
         // below is never null in this branch.
         if (this.func_184207_aI() && this.func_82171_bF()) 
         {
            // field_70177_z is copied from the rider and then spread to field_70126_B,
            // field_70761_aq and field_70759_as. field_70125_A takes half the rider's value, so 30
            // becomes 15.
            this.field_70177_z = entity.field_70177_z;
            this.field_70126_B = this.field_70177_z;
            this.field_70125_A = entity.field_70125_A * 0.5F;
            this.func_70101_b(this.field_70177_z, this.field_70125_A);
            this.field_70761_aq = this.field_70177_z;
            this.field_70759_as = this.field_70177_z;
            // field_70138_W is 1.0 while ridden and 0.5 otherwise. field_70747_aH is a tenth of
            // func_70689_ay() here and a fixed 0.02 otherwise.
            this.field_70138_W = 1.0F;
            this.field_70747_aH = this.func_70689_ay() * 0.1F;
            if (this.func_184186_bw())
            {
               // The field_111263_d value (base 0.4 from func_110147_ax) goes to func_70659_e. The
               // superclass then gets a fixed (0, 0, 1), so travelVector is not used in this
               // branch.
               float speed = (float)this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e();
               this.func_70659_e(speed);
               super.func_213352_e(new Vec3d(0.0D, 0.0D, 1.0D));
               this.field_70716_bi = 0;
            } 
            else 
            {
               // When func_184186_bw is false, motion is set to Vec3d.field_186680_a and the
               // superclass is not called.
               this.func_213317_d(Vec3d.field_186680_a);
            }

            // field_184618_aE keeps the value from before this call's update.
            this.field_184618_aE = this.field_70721_aZ;
            double dx = this.func_226277_ct_() - this.field_70169_q;
            double dz = this.func_226281_cx_() - this.field_70166_s;
            // Worked example: dx 0.1 and dz 0 give sqrt(0.01) = 0.1, times 4 = 0.4. Any distance
            // over 0.25 is capped to 1.0 below.
            float limbSwingTarget = MathHelper.func_76133_a(dx * dx + dz * dz) * 4.0F;
            if (limbSwingTarget > 1.0F) 
            {
               limbSwingTarget = 1.0F;
            }

            // Moves 40% of the way toward the target each call: from 0 toward 0.4 it becomes 0.16.
            // field_184619_aG then adds the new value.
            this.field_70721_aZ += (limbSwingTarget - this.field_70721_aZ) * 0.4F;
            this.field_184619_aG += this.field_70721_aZ;
         } 
         else
         {
            // Without a controlling player, travelVector goes to the superclass unchanged.
            this.field_70138_W = 0.5F;
            this.field_70747_aH = 0.02F;
            super.func_213352_e(travelVector);
         }
      }
   }
   
	@Override
	protected boolean func_146066_aG() 
	{
		return true;
	}
	
	@Override
	public boolean func_225503_b_(float distance, float damageMultiplier) 
	{
	   // Returns false for every distance and multiplier without calling super.
	   return false;
	}

	@Override
	public void func_70636_d() 
	{
		this.func_82168_bl();
	    super.func_70636_d();
		  
	    // Read after super.func_70636_d, so the check sees the motion that call left.
	    Vec3d motion = this.func_213322_ci();

	    if (!this.field_70122_E && motion.field_72448_b < 0.0D)
	    {
	       // Only negative field_72448_b is scaled, by 0.6 each call: -0.5 becomes -0.3. The 1.0
	       // factors keep the other components, and positive values are untouched.
	       this.func_213317_d(motion.func_216372_d(1.0D, 0.6D, 1.0D));
	    } 
	}

	protected SoundEvent func_184184_Z()
	{
	   return SoundEvents.field_187593_cC;
	}
	
	@Override
	protected boolean func_225511_J_() 
	{
		return false;
	}

	protected SoundEvent func_184181_aa()
	{
	   return SoundEvents.field_187591_cB;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
	   // When func_180431_b is true, false is returned before super.func_70097_a runs.
	   return this.func_180431_b(source) ? false : super.func_70097_a(source, amount);
	}

	protected SoundEvent func_184588_d(int heightIn) 
	{
	   // Over 4 gives field_187735_cx: a heightIn of 5 gives it, while 4 gives field_187589_cA.
	   return heightIn > 4 ? SoundEvents.field_187735_cx : SoundEvents.field_187589_cA;
	}

	@Override
	protected void func_184651_r()
	{
	   // Only field_70714_bg receives goals here; nothing goes to field_70715_bh and no attack
	   // goal is added.
	   this.field_70714_bg.func_75776_a(12, new LookAtGoal(this, Dragonfly.class, 3.0F));
	   this.field_70714_bg.func_75776_a(11, new LookAtGoal(this, TraderAnt.class, 3.0F));
	   this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
	   this.field_70714_bg.func_75776_a(8, new SwimGoal(this));
	   this.field_70714_bg.func_75776_a(7, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
	}

	@Override
	protected void func_110147_ax() 
	{
	   // Runs after super so these bases replace the superclass ones. field_111264_e is registered
	   // with func_111150_b before its base is set to 7.0.
	   super.func_110147_ax();
	   this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4F);
	   this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15.0D);
	   this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2.0D);
	   this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
	   this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7.0D);
	}

	@Nullable
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) 
	{
	   // These three methods return fixed sounds, and damageSourceIn is not read.
	   return SoundEvents.field_187821_fM;
	}

	@Nullable
	protected SoundEvent func_184639_G() 
	{
	   return SoundEvents.field_187817_fK;
	}

	@Nullable
	protected SoundEvent func_184615_bR() 
	{
	   return SoundEvents.field_187819_fL;
	}

	@Override
	public boolean func_213397_c(double distanceToClosestPlayer) 
	{
	   // Returns false for any distance, where Browncap returns true.
	   return false;
	}
	
	@Override
	public AnimationFactory getFactory() 
	{
		return this.factory;
	}

	@Override
	public void registerControllers(AnimationData data)
	{
		// Registers one controller named "controller" with a transition length of 0, which polls
		// predicate.
		data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
	}

	private <E extends Dragonfly> PlayState predicate(AnimationEvent<E> event) 
	{
		// field_70122_E is tested before isMoving, so the flying clip wins whenever it is false,
		// even while moving. The walking branch uses the same "animation.exoskeleton.walking" name
		// as CordycepsAnt.
		if(!this.field_70122_E)
		{
         	event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.dragonfly.flying", true));
         	event.getController().transitionLengthTicks = 0;
         	return PlayState.CONTINUE;
		}
		else if (event.isMoving()) 
		{
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.exoskeleton.walking", true));
         	event.getController().transitionLengthTicks = 0;
         	return PlayState.CONTINUE;
		}
		
		else
		{
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.dragonfly.idle", true));
         	event.getController().transitionLengthTicks = 0;
         	return PlayState.CONTINUE;
		}
										
	}

}
