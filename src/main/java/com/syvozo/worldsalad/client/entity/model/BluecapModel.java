/*
 * Points GeckoLib at the redcap geometry and animation files but gives them a separate bluecap
 * texture. The entity argument is never read, so every instance looks and moves alike.
 */
package com.syvozo.worldsalad.client.entity.model;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class BluecapModel extends AnimatedGeoModel {
    @Override
    public ResourceLocation getAnimationFileLocation(Object entity) {
        return new ResourceLocation("worldsalad", "animations/redcap.json");
    }

    @Override
    public ResourceLocation getModelLocation(Object entity) {
        return new ResourceLocation("worldsalad", "geo/redcap.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(Object entity) {
        // This texture is the only resource that differs from RedcapModel, so editing the redcap
        // files changes this model too.
        return new ResourceLocation("worldsalad", "textures/models/entity/bluecap.png");
    }
}
