/*
 * Draws rock monsters through GeoEntityRenderer using a RockMonsterModel with fixed rock_monster
 * resource paths.
 */
package com.syvozo.worldsalad.client.entity.render;

import com.syvozo.worldsalad.client.entity.model.RockMonsterModel;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.LivingEntity;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/** Draws the rock monster through its GeckoLib model. */
public class RockMonsterGeoRenderer<T extends LivingEntity & IAnimatable> extends GeoEntityRenderer<T> {
    /**
     * The model is chosen here and passed up once; the entity type must be LivingEntity and
     * IAnimatable.
     */
    public RockMonsterGeoRenderer(EntityRendererManager renderManager) {
        super(renderManager, new RockMonsterModel());
    }
}
