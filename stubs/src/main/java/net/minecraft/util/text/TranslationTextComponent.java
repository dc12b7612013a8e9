// Plain stand-in for Minecraft's net.minecraft.util.text.TranslationTextComponent, not Minecraft's code.
package net.minecraft.util.text;

/** A translation key; the stand-in has no language files, so the key is the text. */
public class TranslationTextComponent implements ITextComponent {
    private final String key;

    public TranslationTextComponent(String key, Object... args) {
        // The format arguments are dropped; Minecraft fills them into the translated text.
        this.key = key;
    }

    public String func_150268_i() {
        return key;
    }

    @Override
    public String func_150261_e() {
        return key;
    }

    @Override
    public String func_150254_d() {
        return key;
    }

    @Override
    public String toString() {
        return key;
    }
}
