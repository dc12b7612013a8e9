/*
 * Pairs GeoEntityRenderer with a BioluminescentHorrorModel, whose getters give the same paths for
 * every entity, so every bioluminescent horror uses the same files.
 */
package com.syvozo.worldsalad.client.entity.render;

import com.syvozo.worldsalad.client.entity.model.BioluminescentHorrorModel;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.LivingEntity;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/** Draws the bioluminescent horror through its GeckoLib model. */
public class BioluminescentHorrorGeoRenderer<T extends LivingEntity & IAnimatable> extends GeoEntityRenderer<T> {
    /**
     * Built once per renderer; the renderer manager goes straight to GeoEntityRenderer.
     */
    public BioluminescentHorrorGeoRenderer(EntityRendererManager renderManager) {
        super(renderManager, new BioluminescentHorrorModel());
    }
}
