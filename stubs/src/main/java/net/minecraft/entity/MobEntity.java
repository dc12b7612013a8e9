// Plain stand-in for Minecraft's net.minecraft.entity.MobEntity, not Minecraft's code.
package net.minecraft.entity;

import net.minecraft.world.World;
import javax.annotation.Nullable;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IWorld;
import net.minecraft.entity.ai.controller.LookController;

public abstract class MobEntity extends LivingEntity {
    protected MobEntity(EntityType<? extends MobEntity> type, World worldIn) {
        super(type, worldIn);
        this.field_70765_h = new MovementController(this);
        this.field_70699_by = this.func_175447_b(worldIn);
        if (worldIn != null && !worldIn.field_72995_K) {
            this.func_184651_r();
        }
    }

    protected int field_70728_aV;
    protected final GoalSelector field_70714_bg = new GoalSelector();
    protected final GoalSelector field_70715_bh = new GoalSelector();
    protected MovementController field_70765_h;
    protected PathNavigator field_70699_by;
    private LivingEntity attackTarget;

    protected void func_184651_r() {
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_221120_g);
    }

    /** The AI step: the despawn check, target goals, then the other goals, then the mob's own AI tasks. */
    @Override
    protected void func_70626_be() {
        this.func_70623_bb();
        this.field_70715_bh.func_75774_a();
        this.field_70714_bg.func_75774_a();
        // The navigator and the move, look and jump controllers are not ticked here, unlike
        // Minecraft, so paths and look targets set by goals never advance.
        this.func_70619_bc();
    }

    protected void func_70619_bc() {
    }

    protected PathNavigator func_175447_b(World worldIn) {
        return new GroundPathNavigator(this, worldIn);
    }

    @Nullable
    public LivingEntity func_70638_az() {
        return attackTarget;
    }

    public void func_70624_b(@Nullable LivingEntity target) {
        this.attackTarget = target;
    }

    /** A hit deals the mob's attack damage. */
    public boolean func_70652_k(Entity entityIn) {
        float damage = (float) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        return entityIn.func_70097_a(DamageSource.func_76358_a(this), damage);
    }

    @Override
    public boolean func_184230_a(PlayerEntity player, Hand hand) {
        return this.func_184645_a(player, hand);
    }

    protected boolean func_184645_a(PlayerEntity player, Hand hand) {
        return false;
    }

    @Nullable
    public ILivingEntityData func_213386_a(IWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
        return spawnDataIn;
    }

    protected SoundEvent func_184639_G() {
        return null;
    }

    protected boolean func_225511_J_() {
        return false;
    }

    public boolean func_213397_c(double distanceToClosestPlayer) {
        return true;
    }

    private final LookController lookController = new LookController(this);
    private int livingSoundTime;

    public PathNavigator func_70661_as() {
        return field_70699_by;
    }

    public LookController func_70671_ap() {
        return lookController;
    }

    /** Sight is not rebuilt: every entity can be seen. */
    public boolean func_70685_l(Entity entity) {
        return true;
    }

    /** One that can despawn is removed when the nearest player is more than 128 blocks away. */
    protected void func_70623_bb() {
        PlayerEntity nearest = null;
        for (Entity e : field_70170_p.getEntities()) {
            if (e instanceof PlayerEntity && (nearest == null || func_70068_e(e) < func_70068_e(nearest))) {
                nearest = (PlayerEntity) e;
            }
        }
        // Only the removal beyond 128 blocks exists here, with no persistence check and no random
        // despawn after idling beyond 32 blocks, both of which Minecraft has.
        if (nearest != null && func_70068_e(nearest) > 128 * 128 && func_213397_c(Math.sqrt(func_70068_e(nearest)))) {
            this.func_70106_y();
        }
    }

    /** Each tick, a chance that grows with the ticks since the last one of playing its ambient sound. */
    @Override
    public void func_70030_z() {
        super.func_70030_z();
        if (this.func_70089_S() && this.field_70146_Z.nextInt(1000) < this.livingSoundTime++) {
            // The pause is always 80 ticks, unlike Minecraft, which takes it from the mob's talk
            // interval.
            this.livingSoundTime = -80;
            this.func_184185_a(this.func_184639_G(), this.func_70599_aP(), 1.0F);
        }
    }
}
