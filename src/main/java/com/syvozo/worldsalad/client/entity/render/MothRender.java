/*
 * Feeds PlainMobRender a new MothModel, a 0.4 shadow size and the name moth, which becomes the
 * texture textures/models/entity/moth.png.
 */
package com.syvozo.worldsalad.client.entity.render;

import com.syvozo.worldsalad.client.entity.model.MothModel;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.MobEntity;

/** Draws the moth through its plain model. */
public class MothRender<T extends MobEntity> extends PlainMobRender<T, MothModel<T>> {
    public MothRender(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new MothModel<>(), 0.4F, "moth");
    }
}
