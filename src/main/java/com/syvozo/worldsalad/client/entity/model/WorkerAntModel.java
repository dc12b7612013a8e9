/*
 * Hands GeckoLib the exoskeleton animation, the trader ant geometry file and a worker ant texture.
 * No method reads its argument, so all worker ants share these resources.
 */
package com.syvozo.worldsalad.client.entity.model;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class WorkerAntModel extends AnimatedGeoModel {
    @Override
    public ResourceLocation getAnimationFileLocation(Object entity) {
        return new ResourceLocation("worldsalad", "animations/exoskeleton.json");
    }

    @Override
    public ResourceLocation getModelLocation(Object object) {
        // Because the geometry matches TraderAntModel's, the texture below is the only resource
        // that sets this model apart.
        return new ResourceLocation("worldsalad", "geo/trader_ant.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(Object object) {
        return new ResourceLocation("worldsalad", "textures/models/entity/worker_ant.png");
    }
}
