/*
 * Returns fixed redcap animation, geometry and texture locations for GeckoLib, whichever entity is
 * passed in. Each call creates a new ResourceLocation under the worldsalad namespace.
 */
package com.syvozo.worldsalad.client.entity.model;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class RedcapModel extends AnimatedGeoModel {
    @Override
    public ResourceLocation getAnimationFileLocation(Object entity) {
        // BluecapModel returns this animation and the geometry below as well, so renaming or
        // moving either file affects both models.
        return new ResourceLocation("worldsalad", "animations/redcap.json");
    }

    @Override
    public ResourceLocation getModelLocation(Object entity) {
        return new ResourceLocation("worldsalad", "geo/redcap.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(Object entity) {
        return new ResourceLocation("worldsalad", "textures/models/entity/redcap.png");
    }
}
