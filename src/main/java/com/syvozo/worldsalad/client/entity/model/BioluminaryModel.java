/*
 * Supplies GeckoLib with the animation, geometry and texture locations for the bioluminary entity.
 * Each method ignores its argument, so every instance renders and animates with the same
 * resources.
 */
package com.syvozo.worldsalad.client.entity.model;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class BioluminaryModel extends AnimatedGeoModel {
    @Override
    public ResourceLocation getAnimationFileLocation(Object entity) {
        // The worldsalad namespace places this at assets/worldsalad/animations/bioluminary.json;
        // each call builds a new ResourceLocation.
        return new ResourceLocation("worldsalad", "animations/bioluminary.json");
    }

    @Override
    public ResourceLocation getModelLocation(Object entity) {
        return new ResourceLocation("worldsalad", "geo/bioluminary.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(Object entity) {
        return new ResourceLocation("worldsalad", "textures/models/entity/bioluminary.png");
    }
}
