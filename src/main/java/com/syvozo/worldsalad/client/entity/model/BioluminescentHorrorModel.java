/*
 * Returns fixed worldsalad paths for the bioluminescent horror's animation, geometry and texture,
 * the same for every entity.
 */
package com.syvozo.worldsalad.client.entity.model;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/** GeckoLib model for the bioluminescent horror. */
public class BioluminescentHorrorModel extends AnimatedGeoModel {
    @Override
    public ResourceLocation getAnimationFileLocation(Object entity) {
        return new ResourceLocation("worldsalad", "animations/bioluminescent_horror.json");
    }

    @Override
    public ResourceLocation getModelLocation(Object entity) {
        return new ResourceLocation("worldsalad", "geo/bioluminescent_horror.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(Object entity) {
        // Paths resolve inside the mod's assets, so renaming any of these files means changing the
        // matching string here.
        return new ResourceLocation("worldsalad", "textures/models/entity/bioluminescent_horror.png");
    }
}
