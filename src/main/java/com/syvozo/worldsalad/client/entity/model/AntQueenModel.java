/*
 * Gives GeckoLib the ant queen's three resource locations. None depends on the entity, so every
 * queen uses the same files, and each call builds a new ResourceLocation.
 */
package com.syvozo.worldsalad.client.entity.model;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/** The ant queen, moved by the exoskeleton animations the other ants share. */
public class AntQueenModel extends AnimatedGeoModel {
    @Override
    public ResourceLocation getAnimationFileLocation(Object entity) {
        // Also named by CordycepsAntModel and ExoskeletonModel, so edits to this file affect all
        // three.
        return new ResourceLocation("worldsalad", "animations/exoskeleton.json");
    }

    @Override
    public ResourceLocation getModelLocation(Object entity) {
        return new ResourceLocation("worldsalad", "geo/ant_queen.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(Object entity) {
        return new ResourceLocation("worldsalad", "textures/models/entity/ant_queen.png");
    }
}
