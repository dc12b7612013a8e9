// Plain stand-in for Minecraft's net.minecraft.stats.Stats, not Minecraft's code.
package net.minecraft.stats;

import net.minecraft.item.Item;

public class Stats {
    public static final StatType<Item> field_75929_E = new StatType<>();
}
