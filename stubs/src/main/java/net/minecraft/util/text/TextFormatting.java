// Plain stand-in for Minecraft's net.minecraft.util.text.TextFormatting, not Minecraft's code.
package net.minecraft.util.text;

public enum TextFormatting {
    DARK_AQUA('3'), DARK_GRAY('8'), ITALIC('o');

    private final char code;

    TextFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
