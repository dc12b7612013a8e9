/*
 * Supplies fixed worldsalad paths for the exoskeleton's animation, geometry and texture, the same
 * for every entity.
 */
package com.syvozo.worldsalad.client.entity.model;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/** The exoskeleton, whose animations the ant models share. */
public class ExoskeletonModel extends AnimatedGeoModel {
    @Override
    public ResourceLocation getAnimationFileLocation(Object entity) {
        // Shared with AntQueenModel and CordycepsAntModel, so animations in this file must suit
        // their geometries as well.
        return new ResourceLocation("worldsalad", "animations/exoskeleton.json");
    }

    @Override
    public ResourceLocation getModelLocation(Object entity) {
        return new ResourceLocation("worldsalad", "geo/exoskeleton.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(Object entity) {
        return new ResourceLocation("worldsalad", "textures/models/entity/exoskeleton.png");
    }
}
