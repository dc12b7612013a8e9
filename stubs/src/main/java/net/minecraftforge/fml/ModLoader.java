// Plain stand-in for Forge's net.minecraftforge.fml.ModLoader, not Forge's code.
package net.minecraftforge.fml;

import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.event.world.RegisterDimensionsEvent;

/**
 * The host's start, as Forge does it on a client: finds the mod by its META-INF/mods.toml, constructs
 * its @Mod class, subscribes its @Mod.EventBusSubscriber classes, fills the registries (blocks, items,
 * then the rest by registry name ignoring case), loads its recipes, fires the setup events and then,
 * on the Forge bus, RegisterDimensionsEvent.
 */
public final class ModLoader {
    public static final List<String> SETUP_EVENTS_RUN = new ArrayList<>();
    private static String modid;

    public static synchronized String load() throws Exception {
        if (modid != null) {
            return modid;
        }
        Class.forName(ForgeRegistries.class.getName());
        Class.forName("net.minecraft.item.Items");
        Class.forName("net.minecraft.world.biome.Biomes");
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        List<Class<?>> classes = modClasses();
        for (Class<?> c : classes) {
            Mod mod = c.getAnnotation(Mod.class);
            if (mod != null) {
                // With more than one @Mod class, all are constructed and the last one found sets
                // modid; Forge tracks each mod apart.
                modid = mod.value();
                c.getConstructor().newInstance();
            }
        }
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub != null) {
                (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
            }
        }
        ForgeRegistry.ALL.sort(Comparator.comparing((ForgeRegistry<?> r) -> r != ForgeRegistries.BLOCKS).thenComparing(r -> r != ForgeRegistries.ITEMS)
                .thenComparing(r -> r.getRegistryName().toString(), String.CASE_INSENSITIVE_ORDER));
        for (ForgeRegistry<?> registry : ForgeRegistry.ALL) {
            modBus.post(registryEvent(registry));
        }
        // Recipes load here once, for this mod only; in Minecraft the recipe manager loads them
        // from data packs when a world's server starts.
        RecipeManager.LOADED.load(modid);
        fire(modBus, new FMLCommonSetupEvent());
        fire(modBus, new FMLClientSetupEvent());
        // Fired at load here; Forge fires it when a server starts.
        fire(MinecraftForge.EVENT_BUS, new RegisterDimensionsEvent());
        return modid;
    }

    private static <T extends net.minecraftforge.registries.IForgeRegistryEntry<T>> Event registryEvent(IForgeRegistry<T> registry) {
        return new RegistryEvent.Register<>(registry);
    }

    private static void fire(IEventBus bus, Event event) {
        bus.post(event);
        SETUP_EVENTS_RUN.add(event.getClass().getSimpleName());
    }

    /** Every class under each classpath root that holds a META-INF/mods.toml. */
    private static List<Class<?>> modClasses() throws Exception {
        List<Class<?>> classes = new ArrayList<>();
        Enumeration<URL> tomls = ModLoader.class.getClassLoader().getResources("META-INF/mods.toml");
        while (tomls.hasMoreElements()) {
            URI uri = tomls.nextElement().toURI();
            FileSystem fs = "jar".equals(uri.getScheme()) ? FileSystems.newFileSystem(uri, Collections.emptyMap()) : null;
            Path root = (fs == null ? Paths.get(uri) : fs.provider().getPath(uri)).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path p : files.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList())) {
                    String name = root.relativize(p).toString().replace('/', '.').replace('\\', '.');
                    classes.add(Class.forName(name.substring(0, name.length() - 6), false, ModLoader.class.getClassLoader()));
                }
            } finally {
                if (fs != null) {
                    fs.close();
                }
            }
        }
        return classes;
    }

    public static void main(String[] args) throws Exception {
        String id = load();
        System.out.println("Started mod " + id);
        for (ForgeRegistry<?> registry : ForgeRegistry.ALL) {
            report(registry.getRegistryName().toString(), registry.getValues().stream()
                    .map(v -> v.getRegistryName()).collect(Collectors.toList()), id);
        }
        for (Registry<?> registry : Registry.ALL) {
            report(registry.toString(), registry.func_148742_b(), id);
        }
        System.out.println("Recipes loaded: " + RecipeManager.LOADED.func_199510_b().size());
        System.out.println("Setup events run: " + String.join(", ", SETUP_EVENTS_RUN));
    }

    private static void report(String registry, java.util.Collection<ResourceLocation> names, String id) throws IOException {
        List<String> mine = names.stream().filter(n -> n.func_110624_b().equals(id)).map(Object::toString).collect(Collectors.toList());
        System.out.println(registry + ": " + mine.size() + " registered " + mine);
    }
}
