// Plain stand-in for Minecraft's net.minecraft.world.gen.feature.template.TemplateManager, not Minecraft's code.
package net.minecraft.world.gen.feature.template;

import net.minecraft.util.ResourceLocation;

/** Hands out templates from data/<namespace>/structures/<path>.nbt; the file must exist. */
public class TemplateManager {
    public Template func_200220_a(ResourceLocation id) {
        String file = "data/" + id.func_110624_b() + "/structures/" + id.func_110623_a() + ".nbt";
        if (TemplateManager.class.getClassLoader().getResource(file) == null) {
            throw new IllegalStateException("Missing structure template " + file);
        }
        // The file is never read, so every template here is blank.
        return new Template();
    }
}
