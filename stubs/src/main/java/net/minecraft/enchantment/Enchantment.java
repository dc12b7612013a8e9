// Plain stand-in for Minecraft's net.minecraft.enchantment.Enchantment, not Minecraft's code.
package net.minecraft.enchantment;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Enchantment extends ForgeRegistryEntry<Enchantment> {
}
