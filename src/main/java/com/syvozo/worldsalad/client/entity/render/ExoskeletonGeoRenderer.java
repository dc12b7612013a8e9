/*
 * Connects GeoEntityRenderer to an ExoskeletonModel, whose animation file the ant models also
 * load.
 */
package com.syvozo.worldsalad.client.entity.render;

import com.syvozo.worldsalad.client.entity.model.ExoskeletonModel;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.LivingEntity;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/** Draws the exoskeleton through its GeckoLib model. */
public class ExoskeletonGeoRenderer<T extends LivingEntity & IAnimatable> extends GeoEntityRenderer<T> {
    /**
     * Constructed with the renderer manager alone; the model choice is fixed and cannot be passed
     * in.
     */
    public ExoskeletonGeoRenderer(EntityRendererManager renderManager) {
        super(renderManager, new ExoskeletonModel());
    }
}
