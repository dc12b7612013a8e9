/*
 * Binds GeoEntityRenderer to an AntQueenModel, so what gets drawn comes from that model's fixed
 * paths and the exoskeleton animation file.
 */
package com.syvozo.worldsalad.client.entity.render;

import com.syvozo.worldsalad.client.entity.model.AntQueenModel;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.LivingEntity;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/** Draws the ant queen through its GeckoLib model. */
public class AntQueenGeoRenderer<T extends LivingEntity & IAnimatable> extends GeoEntityRenderer<T> {
    /**
     * Each renderer gets its own model instance, made once here.
     */
    public AntQueenGeoRenderer(EntityRendererManager renderManager) {
        super(renderManager, new AntQueenModel());
    }
}
