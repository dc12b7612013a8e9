// Plain stand-in for Minecraft's net.minecraft.potion.Effects, not Minecraft's code.
package net.minecraft.potion;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Effects {
    public static final Effect field_76424_c = register("speed", EffectType.BENEFICIAL, 8171462);
    public static final Effect field_76421_d = register("slowness", EffectType.HARMFUL, 5926017);
    public static final Effect field_76420_g = register("strength", EffectType.BENEFICIAL, 9643043);
    public static final Effect field_76433_i = register("instant_damage", EffectType.HARMFUL, 4393481);
    public static final Effect field_76430_j = register("jump_boost", EffectType.BENEFICIAL, 2293580);
    public static final Effect field_76431_k = register("nausea", EffectType.HARMFUL, 5578058);
    public static final Effect field_76428_l = register("regeneration", EffectType.BENEFICIAL, 13458603);
    public static final Effect field_76429_m = register("resistance", EffectType.BENEFICIAL, 10044730);
    public static final Effect field_76426_n = register("fire_resistance", EffectType.BENEFICIAL, 14981690);
    public static final Effect field_76427_o = register("water_breathing", EffectType.BENEFICIAL, 3035801);
    public static final Effect field_76440_q = register("blindness", EffectType.HARMFUL, 2039587);
    public static final Effect field_76439_r = register("night_vision", EffectType.BENEFICIAL, 2039713);
    public static final Effect field_76438_s = register("hunger", EffectType.HARMFUL, 5797459);
    public static final Effect field_76437_t = register("weakness", EffectType.HARMFUL, 4738376);
    public static final Effect field_76436_u = register("poison", EffectType.HARMFUL, 5149489);
    public static final Effect field_82731_v = register("wither", EffectType.HARMFUL, 3484199);
    public static final Effect field_188423_x = register("glowing", EffectType.NEUTRAL, 9740385);
    public static final Effect field_188424_y = register("levitation", EffectType.HARMFUL, 13565951);

    /**
     * Every entry is a plain Effect with no attribute modifiers, so speed, strength and the rest
     * change nothing; Minecraft adds modifiers and uses subclasses, such as an instant effect for
     * instant_damage.
     */
    private static Effect register(String name, EffectType type, int color) {
        Effect effect = new Effect(type, color);
        effect.setRegistryName(new ResourceLocation(name));
        ForgeRegistries.POTIONS.register(effect);
        return effect;
    }
}
