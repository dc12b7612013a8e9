/*
 * Returns the trader ant's geometry and texture plus the exoskeleton animation file for GeckoLib.
 * The argument is unused, so every trader ant gets the same three resources.
 */
package com.syvozo.worldsalad.client.entity.model;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class TraderAntModel extends AnimatedGeoModel {
    @Override
    public ResourceLocation getAnimationFileLocation(Object entity) {
        return new ResourceLocation("worldsalad", "animations/exoskeleton.json");
    }

    @Override
    public ResourceLocation getModelLocation(Object object) {
        // WorkerAntModel returns this same geometry file, so changes here alter the shape of both
        // ants.
        return new ResourceLocation("worldsalad", "geo/trader_ant.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(Object object) {
        return new ResourceLocation("worldsalad", "textures/models/entity/trader_ant.png");
    }
}
