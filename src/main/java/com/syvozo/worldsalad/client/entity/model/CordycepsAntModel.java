/*
 * Points GeckoLib at the cordyceps ant's own geometry and texture and at the shared exoskeleton
 * animations, all at fixed paths that are the same for every entity.
 */
package com.syvozo.worldsalad.client.entity.model;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/** The cordyceps ant, moved by the exoskeleton animations the other ants share. */
public class CordycepsAntModel extends AnimatedGeoModel {
    @Override
    public ResourceLocation getAnimationFileLocation(Object entity) {
        // Same file as AntQueenModel and ExoskeletonModel, so a change here reaches all three
        // models.
        return new ResourceLocation("worldsalad", "animations/exoskeleton.json");
    }

    @Override
    public ResourceLocation getModelLocation(Object entity) {
        return new ResourceLocation("worldsalad", "geo/cordyceps_ant.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(Object entity) {
        return new ResourceLocation("worldsalad", "textures/models/entity/cordyceps_ant.png");
    }
}
