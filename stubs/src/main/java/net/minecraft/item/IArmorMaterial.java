// Plain stand-in for Minecraft's net.minecraft.item.IArmorMaterial, not Minecraft's code.
package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;

public interface IArmorMaterial {
    int func_200896_a(EquipmentSlotType slot);
}
