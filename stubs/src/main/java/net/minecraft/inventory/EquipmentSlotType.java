// Plain stand-in for Minecraft's net.minecraft.inventory.EquipmentSlotType, not Minecraft's code.
package net.minecraft.inventory;

public enum EquipmentSlotType {
    MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD
}
