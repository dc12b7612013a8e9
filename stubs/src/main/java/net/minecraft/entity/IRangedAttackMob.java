// Plain stand-in for Minecraft's net.minecraft.entity.IRangedAttackMob, not Minecraft's code.
package net.minecraft.entity;

public interface IRangedAttackMob {
    void func_82196_d(LivingEntity target, float distanceFactor);
}
