/*
 * Turns a name into one texture location at construction and hands the model and shadow size up to
 * MobRenderer. Subclasses only choose those three values.
 */
package com.syvozo.worldsalad.client.entity.render;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.ResourceLocation;

/** A mob drawn through a plain model in its one texture, textures/models/entity/<name>.png. */
public class PlainMobRender<T extends MobEntity, M extends EntityModel<T>> extends MobRenderer<T, M> {
    private final ResourceLocation texture;

    protected PlainMobRender(EntityRendererManager renderManagerIn, M model, float shadowSize, String name) {
        super(renderManagerIn, model, shadowSize);
        // ResourceLocation rejects invalid path characters, so the name must be something like
        // moth or urchin.
        this.texture = new ResourceLocation("worldsalad", "textures/models/entity/" + name + ".png");
    }

    @Override
    public ResourceLocation func_110775_a(T entity) {
        // Returns the location built in the constructor, whatever the entity.
        return texture;
    }
}
