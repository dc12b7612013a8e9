/*
 * Hooks a SoldierAntModel into GeoEntityRenderer to draw soldier ants; entity types using it must
 * be LivingEntity and IAnimatable.
 */
package com.syvozo.worldsalad.client.entity.render;

import com.syvozo.worldsalad.client.entity.model.SoldierAntModel;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.LivingEntity;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/** Draws the soldier ant through its GeckoLib model. */
public class SoldierAntGeoRenderer<T extends LivingEntity & IAnimatable> extends GeoEntityRenderer<T> {
    /**
     * One model per renderer, created along with the renderer.
     */
    public SoldierAntGeoRenderer(EntityRendererManager renderManager) {
        super(renderManager, new SoldierAntModel());
    }
}
