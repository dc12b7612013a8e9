// Plain stand-in for Minecraft's net.minecraft.block.material.MaterialColor, not Minecraft's code.
package net.minecraft.block.material;

public final class MaterialColor {
    /**
     * No colour value or index here, unlike Minecraft's.
     */
    public static final MaterialColor field_151663_o = new MaterialColor();
}
