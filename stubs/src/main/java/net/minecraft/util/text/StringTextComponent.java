// Plain stand-in for Minecraft's net.minecraft.util.text.StringTextComponent, not Minecraft's code.
package net.minecraft.util.text;

public class StringTextComponent implements ITextComponent {
    private final String text;

    public StringTextComponent(String text) {
        this.text = text;
    }

    @Override
    public String func_150261_e() {
        return text;
    }

    @Override
    public String func_150254_d() {
        return text;
    }

    @Override
    public String toString() {
        // Only the text, unlike Minecraft, which also prints siblings and style.
        return text;
    }
}
