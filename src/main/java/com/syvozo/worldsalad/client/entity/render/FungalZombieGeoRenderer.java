/*
 * Renders fungal zombies through GeoEntityRenderer with a FungalZombieModel and its fixed
 * animation, geometry and texture paths.
 */
package com.syvozo.worldsalad.client.entity.render;

import com.syvozo.worldsalad.client.entity.model.FungalZombieModel;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.LivingEntity;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/** Draws the fungal zombie through its GeckoLib model. */
public class FungalZombieGeoRenderer<T extends LivingEntity & IAnimatable> extends GeoEntityRenderer<T> {
    /**
     * The model is fixed at construction; callers cannot supply another.
     */
    public FungalZombieGeoRenderer(EntityRendererManager renderManager) {
        super(renderManager, new FungalZombieModel());
    }
}
