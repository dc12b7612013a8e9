// Plain stand-in for Forge's net.minecraftforge.common.PlantType, not Forge's code.
package net.minecraftforge.common;

public enum PlantType {
    Plains,
    Beach
}
