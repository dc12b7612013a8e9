/*
 * Uses GeoEntityRenderer with a TraderAntModel to draw trader ants; everything about their look
 * lives in that model's getters.
 */
package com.syvozo.worldsalad.client.entity.render;

import com.syvozo.worldsalad.client.entity.model.TraderAntModel;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.LivingEntity;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/** Draws the trader ant through its GeckoLib model. */
public class TraderAntGeoRenderer<T extends LivingEntity & IAnimatable> extends GeoEntityRenderer<T> {
    /**
     * Only the renderer manager is taken; the model is always a new TraderAntModel.
     */
    public TraderAntGeoRenderer(EntityRendererManager renderManager) {
        super(renderManager, new TraderAntModel());
    }
}
