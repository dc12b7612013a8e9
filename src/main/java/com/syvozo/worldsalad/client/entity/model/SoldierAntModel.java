/*
 * Maps the soldier ant to its own geometry and texture under the worldsalad namespace, with motion
 * taken from the shared exoskeleton animation file. No method reads its argument.
 */
package com.syvozo.worldsalad.client.entity.model;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class SoldierAntModel extends AnimatedGeoModel {

    @Override
    public ResourceLocation getAnimationFileLocation(Object entity) {
        return new ResourceLocation("worldsalad", "animations/exoskeleton.json");
    }

    @Override
    public ResourceLocation getModelLocation(Object object) {
        // The exoskeleton animations are applied to this geometry, so edits to either file should
        // be checked together.
        return new ResourceLocation("worldsalad", "geo/soldier_ant.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(Object object) {
        return new ResourceLocation("worldsalad", "textures/models/entity/soldier_ant.png");
    }
}
