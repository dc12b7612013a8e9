/*
 * Draws cordyceps ants via GeoEntityRenderer with a CordycepsAntModel, which shares
 * exoskeleton.json with the queen and exoskeleton models.
 */
package com.syvozo.worldsalad.client.entity.render;

import com.syvozo.worldsalad.client.entity.model.CordycepsAntModel;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.LivingEntity;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/** Draws the cordyceps ant through its GeckoLib model. */
public class CordycepsAntGeoRenderer<T extends LivingEntity & IAnimatable> extends GeoEntityRenderer<T> {
    /**
     * The renderer manager goes straight to the superclass; nothing else is stored here.
     */
    public CordycepsAntGeoRenderer(EntityRendererManager renderManager) {
        super(renderManager, new CordycepsAntModel());
    }
}
