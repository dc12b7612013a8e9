/*
 * Returns constant worldsalad paths for the fungal zombie's animation, geometry and texture,
 * building a new ResourceLocation on each call whatever the entity.
 */
package com.syvozo.worldsalad.client.entity.model;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/** GeckoLib model for the fungal zombie. */
public class FungalZombieModel extends AnimatedGeoModel {
    @Override
    public ResourceLocation getAnimationFileLocation(Object entity) {
        return new ResourceLocation("worldsalad", "animations/fungal_zombie.json");
    }

    @Override
    public ResourceLocation getModelLocation(Object entity) {
        return new ResourceLocation("worldsalad", "geo/fungal_zombie.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(Object entity) {
        // Textures live under textures/models/entity, the same folder every model here uses.
        return new ResourceLocation("worldsalad", "textures/models/entity/fungal_zombie.png");
    }
}
