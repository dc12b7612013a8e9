// Plain stand-in for Minecraft's net.minecraft.util.JSONUtils, not Minecraft's code.
package net.minecraft.util;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class JSONUtils {
    public static JsonObject func_152754_s(JsonObject json, String memberName) {
        // A wrong type also says Missing, unlike Minecraft.
        if (!json.has(memberName) || !json.get(memberName).isJsonObject()) {
            throw new JsonSyntaxException("Missing " + memberName + ", expected to find a JsonObject");
        }
        return json.getAsJsonObject(memberName);
    }
}
