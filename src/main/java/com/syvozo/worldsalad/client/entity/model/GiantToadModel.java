/*
 * Gives GeckoLib fixed locations for the giant toad's animation, geometry and texture, the same
 * for whichever entity is passed in.
 */
package com.syvozo.worldsalad.client.entity.model;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/** GeckoLib model for the giant toad. */
public class GiantToadModel extends AnimatedGeoModel {
    @Override
    public ResourceLocation getAnimationFileLocation(Object entity) {
        return new ResourceLocation("worldsalad", "animations/giant_toad.json");
    }

    @Override
    public ResourceLocation getModelLocation(Object entity) {
        // Geometry files sit under geo with a .geo.json suffix, as in every GeckoLib model in this
        // package.
        return new ResourceLocation("worldsalad", "geo/giant_toad.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(Object entity) {
        return new ResourceLocation("worldsalad", "textures/models/entity/giant_toad.png");
    }
}
