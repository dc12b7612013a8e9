/*
 * Renders wraiths by pairing GeoEntityRenderer with a WraithModel whose paths are the same for
 * every entity.
 */
package com.syvozo.worldsalad.client.entity.render;

import com.syvozo.worldsalad.client.entity.model.WraithModel;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.LivingEntity;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/** Draws the wraith through its GeckoLib model. */
public class WraithGeoRenderer<T extends LivingEntity & IAnimatable> extends GeoEntityRenderer<T> {
    /**
     * Constructed with the renderer manager alone; the WraithModel instance is made once.
     */
    public WraithGeoRenderer(EntityRendererManager renderManager) {
        super(renderManager, new WraithModel());
    }
}
