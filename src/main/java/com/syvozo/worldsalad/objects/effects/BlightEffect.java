package com.syvozo.worldsalad.objects.effects;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

public class BlightEffect extends Effect {
    public BlightEffect(EffectType typeIn, int liquidColorIn) {
        super(typeIn, liquidColorIn);
    }
    /**
     * After the parent's handling, caps the health at the max health when it lies above it.
     */
    public void func_111187_a(LivingEntity entityLivingBaseIn, AbstractAttributeMap attributeMapIn, int amplifier) {
        super.func_111187_a(entityLivingBaseIn, attributeMapIn, amplifier);
        if (entityLivingBaseIn.func_110143_aJ() > entityLivingBaseIn.func_110138_aP())
            entityLivingBaseIn.func_70606_j(entityLivingBaseIn.func_110138_aP());
    }
}
