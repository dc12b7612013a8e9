/*
 * Renders macrobes by giving GeoEntityRenderer a MacrobeModel, whose resource paths are constant.
 */
package com.syvozo.worldsalad.client.entity.render;

import com.syvozo.worldsalad.client.entity.model.MacrobeModel;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.LivingEntity;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/** Draws the macrobe through its GeckoLib model. */
public class MacrobeGeoRenderer<T extends LivingEntity & IAnimatable> extends GeoEntityRenderer<T> {
    /**
     * Built once; every macrobe this renderer draws goes through the same model.
     */
    public MacrobeGeoRenderer(EntityRendererManager renderManager) {
        super(renderManager, new MacrobeModel());
    }
}
