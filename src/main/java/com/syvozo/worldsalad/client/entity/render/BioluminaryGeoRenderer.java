/*
 * Hands GeoEntityRenderer a BioluminaryModel. The generic bound means only entities that are both
 * LivingEntity and IAnimatable can be drawn with it.
 */
package com.syvozo.worldsalad.client.entity.render;

import com.syvozo.worldsalad.client.entity.model.BioluminaryModel;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.LivingEntity;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/** Draws the bioluminary through its GeckoLib model. */
public class BioluminaryGeoRenderer<T extends LivingEntity & IAnimatable> extends GeoEntityRenderer<T> {
    /**
     * The model is built once, when the renderer is constructed, not per entity.
     */
    public BioluminaryGeoRenderer(EntityRendererManager renderManager) {
        super(renderManager, new BioluminaryModel());
    }
}
