/*
 * Any change to RedcapModel's animation or geometry getters carries over to browncap; the texture
 * path below is all that browncap sets itself.
 */
package com.syvozo.worldsalad.client.entity.model;

import net.minecraft.util.ResourceLocation;

/**
 * Browncap, like bluecap, reuses redcap's animation and geometry, and only its texture differs.
 */
public class BrowncapModel extends RedcapModel {
    @Override
    public ResourceLocation getTextureLocation(Object entity) {
        return new ResourceLocation("worldsalad", "textures/models/entity/browncap.png");
    }
}
