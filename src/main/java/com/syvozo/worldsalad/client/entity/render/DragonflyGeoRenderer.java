/*
 * Supplies GeoEntityRenderer with a DragonflyModel, whose texture getter casts to Dragonfly, so
 * this renderer must be registered for Dragonfly entities alone.
 */
package com.syvozo.worldsalad.client.entity.render;

import com.syvozo.worldsalad.client.entity.model.DragonflyModel;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.LivingEntity;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/** Draws the dragonfly through its GeckoLib model. */
public class DragonflyGeoRenderer<T extends LivingEntity & IAnimatable> extends GeoEntityRenderer<T> {
    /**
     * A single model instance serves every dragonfly; the variant is read per entity when the
     * texture is looked up.
     */
    public DragonflyGeoRenderer(EntityRendererManager renderManager) {
        super(renderManager, new DragonflyModel());
    }
}
