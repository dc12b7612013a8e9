// Plain stand-in for Forge's net.minecraftforge.registries.DeferredRegister, not Forge's code.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.RegistryObject;

public class DeferredRegister<T extends IForgeRegistryEntry<T>> {
    private final IForgeRegistry<T> type;
    private final String modid;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    public DeferredRegister(IForgeRegistry<T> reg, String modid) {
        this.type = reg;
        this.modid = modid;
    }

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(final String name, final Supplier<? extends I> sup) {
        RegistryObject<I> ret = RegistryObject.of(new ResourceLocation(modid, name), type);
        // A repeated name is not refused here, as Forge refuses it; this stub's registry throws
        // for it only once the registry event fires.
        entries.put((RegistryObject<T>) ret, sup);
        return ret;
    }

    public void register(IEventBus bus) {
        bus.register(this);
    }

    public Collection<RegistryObject<T>> getEntries() {
        List<RegistryObject<T>> list = new ArrayList<>(entries.keySet());
        return Collections.unmodifiableList(list);
    }

    @SubscribeEvent
    public void addEntries(RegistryEvent.Register<?> event) {
        if (event.getRegistry() != type) {
            return;
        }
        for (Map.Entry<RegistryObject<T>, Supplier<? extends T>> e : entries.entrySet()) {
            T value = e.getValue().get();
            value.setRegistryName(e.getKey().getId());
            type.register(value);
        }
    }
}
