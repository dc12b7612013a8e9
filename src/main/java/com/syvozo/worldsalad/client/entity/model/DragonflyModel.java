/*
 * Animation and geometry are fixed, while the texture is chosen per entity from its variant
 * number.
 */
package com.syvozo.worldsalad.client.entity.model;

import com.syvozo.worldsalad.entities.Dragonfly;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/** The dragonfly, whose texture follows its skin variant, 0 to 6. */
public class DragonflyModel extends AnimatedGeoModel {
    @Override
    public ResourceLocation getAnimationFileLocation(Object entity) {
        return new ResourceLocation("worldsalad", "animations/dragonfly.json");
    }

    @Override
    public ResourceLocation getModelLocation(Object entity) {
        return new ResourceLocation("worldsalad", "geo/dragonfly.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(Object entity) {
        // The entity must be a Dragonfly or the cast throws ClassCastException. The variant is
        // appended as it stands: variant 3, for example, gives
        // textures/models/entity/dragonfly_3.png.
        return new ResourceLocation("worldsalad", "textures/models/entity/dragonfly_" + ((Dragonfly) entity).getVariant() + ".png");
    }
}
