/*
 * Renders browncaps with a BrowncapModel, so the geometry and animation are redcap's and the
 * texture is browncap.png.
 */
package com.syvozo.worldsalad.client.entity.render;

import com.syvozo.worldsalad.client.entity.model.BrowncapModel;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.LivingEntity;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/** Draws the browncap through its GeckoLib model. */
public class BrowncapGeoRenderer<T extends LivingEntity & IAnimatable> extends GeoEntityRenderer<T> {
    /**
     * The model is constructed once here and used for every browncap this renderer draws.
     */
    public BrowncapGeoRenderer(EntityRendererManager renderManager) {
        super(renderManager, new BrowncapModel());
    }
}
