/*
 * Gives GeckoLib the infected queen's own geometry and texture and the exoskeleton animation file.
 * No method reads its argument, so all instances share these resources.
 */
package com.syvozo.worldsalad.client.entity.model;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class InfectedQueenModel extends AnimatedGeoModel {

    @Override
    public ResourceLocation getAnimationFileLocation(Object entity) {
        // SoldierAntModel, TraderAntModel and WorkerAntModel return this same animation file, so
        // edits to exoskeleton.json affect all four models.
        return new ResourceLocation("worldsalad", "animations/exoskeleton.json");
    }

    @Override
    public ResourceLocation getModelLocation(Object object) {
        return new ResourceLocation("worldsalad", "geo/infected_queen.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(Object object) {
        return new ResourceLocation("worldsalad", "textures/models/entity/infected_queen.png");
    }
}
