/*
 * Passes PlainMobRender a new UrchinModel, a 0.5 shadow size and the name urchin, giving the
 * texture textures/models/entity/urchin.png.
 */
package com.syvozo.worldsalad.client.entity.render;

import com.syvozo.worldsalad.client.entity.model.UrchinModel;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.MobEntity;

/** Draws the urchin through its plain model. */
public class UrchinRender<T extends MobEntity> extends PlainMobRender<T, UrchinModel<T>> {
    public UrchinRender(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new UrchinModel<>(), 0.5F, "urchin");
    }
}
