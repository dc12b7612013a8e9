/*
 * Maps the rock monster to constant animation, geometry and texture locations in the worldsalad
 * namespace, whichever entity is asked about.
 */
package com.syvozo.worldsalad.client.entity.model;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/** GeckoLib model for the rock monster. */
public class RockMonsterModel extends AnimatedGeoModel {
    @Override
    public ResourceLocation getAnimationFileLocation(Object entity) {
        return new ResourceLocation("worldsalad", "animations/rock_monster.json");
    }

    @Override
    public ResourceLocation getModelLocation(Object entity) {
        return new ResourceLocation("worldsalad", "geo/rock_monster.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(Object entity) {
        // Renaming rock_monster.png in the assets needs this string changed to match.
        return new ResourceLocation("worldsalad", "textures/models/entity/rock_monster.png");
    }
}
