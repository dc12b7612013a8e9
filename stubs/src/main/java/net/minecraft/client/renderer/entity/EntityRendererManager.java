// Plain stand-in for Minecraft's net.minecraft.client.renderer.entity.EntityRendererManager, not Minecraft's code.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

/** The client's renderer for each entity type. */
public class EntityRendererManager {
    public final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> func_78713_a(T entityIn) {
        // No player skin lookup here. Minecraft's picks player renderers by skin type.
        return (EntityRenderer<? super T>) renderers.get(entityIn.func_200600_R());
    }
}
