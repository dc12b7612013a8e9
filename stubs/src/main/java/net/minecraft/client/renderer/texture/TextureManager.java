// Plain stand-in for Minecraft's net.minecraft.client.renderer.texture.TextureManager, not Minecraft's code.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

/** Binds nothing, but a texture that is not a resource fails, as the game cannot draw it. */
public class TextureManager {
    /** Stand-in only: the texture bound last. */
    public ResourceLocation bound;

    public void func_110577_a(ResourceLocation texture) {
        String file = "assets/" + texture.func_110624_b() + "/" + texture.func_110623_a();
        if (TextureManager.class.getClassLoader().getResource(file) == null) {
            // Minecraft's logs a warning and binds its missing texture instead of throwing.
            throw new IllegalStateException("Missing texture " + file);
        }
        bound = texture;
    }
}
