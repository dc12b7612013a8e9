/*
 * Gives GeoEntityRenderer a BluecapModel. T must extend LivingEntity and implement IAnimatable, so
 * the bluecap entity class has to meet both.
 */
package com.syvozo.worldsalad.client.entity.render;

import com.syvozo.worldsalad.client.entity.model.BluecapModel;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.LivingEntity;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/** Draws the bluecap through its GeckoLib model. */
public class BluecapGeoRenderer<T extends LivingEntity & IAnimatable> extends GeoEntityRenderer<T> {
    /**
     * One BluecapModel per renderer, built at construction.
     */
    public BluecapGeoRenderer(EntityRendererManager renderManager) {
        super(renderManager, new BluecapModel());
    }
}
