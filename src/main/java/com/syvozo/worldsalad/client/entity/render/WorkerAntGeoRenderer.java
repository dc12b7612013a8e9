/*
 * Runs worker ants through GeoEntityRenderer, with a WorkerAntModel supplying the resources.
 */
package com.syvozo.worldsalad.client.entity.render;

import com.syvozo.worldsalad.client.entity.model.WorkerAntModel;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.LivingEntity;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/** Draws the worker ant through its GeckoLib model. */
public class WorkerAntGeoRenderer<T extends LivingEntity & IAnimatable> extends GeoEntityRenderer<T> {
    /**
     * The model is built once here; changing which files worker ants use means editing
     * WorkerAntModel, not this class.
     */
    public WorkerAntGeoRenderer(EntityRendererManager renderManager) {
        super(renderManager, new WorkerAntModel());
    }
}
