// Plain stand-in for Minecraft's net.minecraft.network.datasync.EntityDataManager, not Minecraft's code.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

/** An entity's synced values by parameter. */
public class EntityDataManager {
    private final Entity entity;
    private final Map<DataParameter<?>, Object> values = new HashMap<>();

    public EntityDataManager(Entity entity) {
        this.entity = entity;
    }

    public static <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, IDataSerializer<T> serializer) {
        return new DataParameter<>(serializer);
    }

    public <T> void func_187214_a(DataParameter<T> key, T value) {
        if (values.containsKey(key)) {
            throw new IllegalArgumentException("Duplicate data parameter in " + entity.getClass());
        }
        values.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T func_187225_a(DataParameter<T> key) {
        if (!values.containsKey(key)) {
            throw new NullPointerException("Unregistered data parameter in " + entity.getClass());
        }
        return (T) values.get(key);
    }

    /**
     * Only stores the value; Minecraft also marks a changed value dirty for syncing and notifies
     * the entity.
     */
    public <T> void func_187227_b(DataParameter<T> key, T value) {
        func_187225_a(key);
        values.put(key, value);
    }
}
