// Plain stand-in for Minecraft's net.minecraft.entity.ai.goal.NearestAttackableTargetGoal, not Minecraft's code.
package net.minecraft.entity.ai.goal;

import java.util.Comparator;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import java.util.function.Predicate;

/**
 * Looks, when a roll of 1 in targetChance on the owner's Random comes up, for the nearest living
 * entity of its class within the owner's follow range, and targets it (sight is not rebuilt).
 */
public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> targetClass;
    protected LivingEntity nearestTarget;
    private final int targetChance;

    public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetClass, boolean checkSight) {
        this(mob, targetClass, 10, checkSight, false, e -> true);
    }

    @Override
    public boolean func_75250_a() {
        if (targetChance > 0 && goalOwner.func_70681_au().nextInt(targetChance) != 0) {
            return false;
        }
        double range = goalOwner.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111126_e();
        // The box is grown by the follow range on every axis, whereas Minecraft grows it only 4
        // blocks up and down.
        nearestTarget = goalOwner.field_70170_p.func_217357_a(targetClass, goalOwner.func_174813_aQ().func_186662_g(range)).stream()
                .filter(e -> e != goalOwner && e.func_70089_S() && goalOwner.func_70068_e(e) <= range * range && targetPredicate.test(e))
                .min(Comparator.comparingDouble(e -> goalOwner.func_70068_e(e))).orElse(null);
        return nearestTarget != null;
    }

    @Override
    public void func_75249_e() {
        goalOwner.func_70624_b(nearestTarget);
    }

    private final Predicate<LivingEntity> targetPredicate;

    /** Only entities passing the predicate are picked. */
    public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetClass, int targetChance, boolean checkSight, boolean nearbyOnly, Predicate<LivingEntity> targetPredicate) {
        // checkSight and nearbyOnly are ignored, whereas Minecraft uses them to require sight of
        // the target and a path to it.
        super(mob, checkSight);
        this.targetClass = targetClass;
        this.targetChance = targetChance;
        this.targetPredicate = targetPredicate;
    }
}
