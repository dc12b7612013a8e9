/*
 * Backs GeoEntityRenderer with an InfectedQueenModel. The entity passed in must satisfy both
 * LivingEntity and IAnimatable.
 */
package com.syvozo.worldsalad.client.entity.render;

import com.syvozo.worldsalad.client.entity.model.InfectedQueenModel;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.LivingEntity;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/** Draws the infected queen through its GeckoLib model. */
public class InfectedQueenGeoRenderer<T extends LivingEntity & IAnimatable> extends GeoEntityRenderer<T> {
    /**
     * The model instance lives as long as the renderer: one per renderer, not one per entity.
     */
    public InfectedQueenGeoRenderer(EntityRendererManager renderManager) {
        super(renderManager, new InfectedQueenModel());
    }
}
