// Plain stand-in for Minecraft's net.minecraft.item.crafting.RecipeManager, not Minecraft's code.
package net.minecraft.item.crafting;

import java.io.IOException;
import java.io.Reader;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** The recipes read from data/<modid>/recipes/*.json, each through the serializer its "type" names. */
public class RecipeManager {
    public static final RecipeManager LOADED = new RecipeManager();
    private final Map<ResourceLocation, IRecipe<?>> recipes = new LinkedHashMap<>();

    public Collection<IRecipe<?>> func_199510_b() {
        return Collections.unmodifiableCollection(recipes.values());
    }

    public void load(String modid) throws IOException, URISyntaxException {
        Enumeration<URL> roots = getClass().getClassLoader().getResources("data/" + modid + "/recipes");
        while (roots.hasMoreElements()) {
            URI uri = roots.nextElement().toURI();
            FileSystem fs = "jar".equals(uri.getScheme()) ? FileSystems.newFileSystem(uri, Collections.emptyMap()) : null;
            try (Stream<Path> files = Files.list(fs == null ? Paths.get(uri) : fs.provider().getPath(uri))) {
                List<Path> list = new ArrayList<>();
                files.filter(p -> p.toString().endsWith(".json")).sorted().forEach(list::add);
                for (Path p : list) {
                    String file = p.getFileName().toString();
                    ResourceLocation id = new ResourceLocation(modid, file.substring(0, file.length() - 5));
                    try (Reader reader = Files.newBufferedReader(p, StandardCharsets.UTF_8)) {
                        // One malformed file or unknown type ends load with an exception, leaving
                        // the recipes read so far in place, whereas Minecraft's manager logs such
                        // a recipe and goes on.
                        recipes.put(id, read(id, new JsonParser().parse(reader).getAsJsonObject()));
                    }
                }
            } finally {
                if (fs != null) {
                    fs.close();
                }
            }
        }
    }

    private static IRecipe<?> read(ResourceLocation id, JsonObject json) {
        IRecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(json.get("type").getAsString()));
        if (serializer == null) {
            throw new JsonSyntaxException("Invalid or unsupported recipe type " + json.get("type") + " in " + id);
        }
        return serializer.func_199425_a_(id, json);
    }
}
