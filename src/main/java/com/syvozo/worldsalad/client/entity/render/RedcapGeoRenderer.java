/*
 * Gives GeoEntityRenderer a RedcapModel, the model that BrowncapModel extends.
 */
package com.syvozo.worldsalad.client.entity.render;

import com.syvozo.worldsalad.client.entity.model.RedcapModel;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.LivingEntity;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/** Draws the redcap through its GeckoLib model. */
public class RedcapGeoRenderer<T extends LivingEntity & IAnimatable> extends GeoEntityRenderer<T> {
    /**
     * A new RedcapModel per renderer; browncaps use their own renderer with BrowncapModel rather
     * than this one.
     */
    public RedcapGeoRenderer(EntityRendererManager renderManager) {
        super(renderManager, new RedcapModel());
    }
}
