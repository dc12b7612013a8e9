// Plain stand-in for Minecraft's net.minecraft.util.text.ITextComponent, not Minecraft's code.
package net.minecraft.util.text;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public interface ITextComponent {
    String func_150261_e();

    String func_150254_d();

    /** {"text": ...} or {"translate": ...}, as the game saves a name. */
    class Serializer {
        public static String func_150696_a(ITextComponent component) {
            JsonObject json = new JsonObject();
            if (component instanceof TranslationTextComponent) {
                json.addProperty("translate", ((TranslationTextComponent) component).func_150268_i());
            } else {
                json.addProperty("text", component.func_150261_e());
            }
            return json.toString();
        }

        public static ITextComponent func_150699_a(String json) {
            // A bare string or array throws here; Minecraft reads both, and keeps the style and
            // siblings this drops.
            JsonObject object = new JsonParser().parse(json).getAsJsonObject();
            if (object.has("translate")) {
                return new TranslationTextComponent(object.get("translate").getAsString());
            }
            return new StringTextComponent(object.get("text").getAsString());
        }
    }
}
