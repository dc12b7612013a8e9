// Plain stand-in for Minecraft's net.minecraft.potion.Effect, not Minecraft's code.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
    private final EffectType type;
    private final int liquidColor;

    protected Effect(EffectType type, int liquidColor) {
        this.type = type;
        this.liquidColor = liquidColor;
    }

    public void func_76394_a(LivingEntity entity, int amplifier) {
    }

    /**
     * Always false here; Minecraft's acts at set intervals for regeneration, poison, wither and
     * hunger.
     */
    public boolean func_76397_a(int duration, int amplifier) {
        return false;
    }

    @Override
    public String toString() {
        return String.valueOf(getRegistryName());
    }

    /** Runs when the effect ends or is removed. */
    public void func_111187_a(LivingEntity entity, AbstractAttributeMap attributeMap, int amplifier) {
    }
}
