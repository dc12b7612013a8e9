// Plain stand-in for Minecraft's net.minecraft.enchantment.Enchantments, not Minecraft's code.
package net.minecraft.enchantment;

import net.minecraft.util.ResourceLocation;

public class Enchantments {
    /**
     * None of these is added to a registry, unlike Minecraft, which registers each enchantment
     * under its name.
     */
    public static final Enchantment field_185306_r = register("silk_touch");
    public static final Enchantment field_185312_x = register("infinity");
    public static final Enchantment field_185301_j = register("frost_walker");

    private static Enchantment register(String name) {
        Enchantment enchantment = new Enchantment();
        enchantment.setRegistryName(new ResourceLocation(name));
        return enchantment;
    }

    public static final Enchantment field_185308_t = register("fortune");
}
