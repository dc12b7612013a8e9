// Plain stand-in for Minecraft's net.minecraft.tags.Tag, not Minecraft's code.
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * The entries that data/<namespace>/tags/<folder>/<path>.json files name, from every data pack on
 * the classpath, read when first asked.
 */
public class Tag<T extends IForgeRegistryEntry<T>> {
    private final String file;
    private final IForgeRegistry<T> registry;
    private Set<T> values;

    Tag(ResourceLocation id, String folder, IForgeRegistry<T> registry) {
        this.file = "data/" + id.func_110624_b() + "/tags/" + folder + "/" + id.func_110623_a() + ".json";
        this.registry = registry;
    }

    public boolean func_199685_a_(T item) {
        if (values == null) {
            values = new HashSet<>();
            try {
                Enumeration<URL> files = Tag.class.getClassLoader().getResources(file);
                while (files.hasMoreElements()) {
                    try (Reader reader = new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8)) {
                        // Unlike Minecraft's tag loading, "replace" is ignored, a "#" entry is not
                        // resolved as another tag, and the merged set is read once and never
                        // reloaded.
                        for (JsonElement value : new JsonParser().parse(reader).getAsJsonObject().getAsJsonArray("values")) {
                            values.add(registry.getValue(new ResourceLocation(value.getAsString())));
                        }
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return values.contains(item);
    }
}
