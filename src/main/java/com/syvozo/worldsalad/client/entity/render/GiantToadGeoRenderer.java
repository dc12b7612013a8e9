/*
 * Puts a GiantToadModel behind GeoEntityRenderer, so giant toads draw with giant_toad's geometry,
 * animation and texture.
 */
package com.syvozo.worldsalad.client.entity.render;

import com.syvozo.worldsalad.client.entity.model.GiantToadModel;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.LivingEntity;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/** Draws the giant toad through its GeckoLib model. */
public class GiantToadGeoRenderer<T extends LivingEntity & IAnimatable> extends GeoEntityRenderer<T> {
    /**
     * Needs only the renderer manager; the entity type it serves must be LivingEntity and
     * IAnimatable.
     */
    public GiantToadGeoRenderer(EntityRendererManager renderManager) {
        super(renderManager, new GiantToadModel());
    }
}
