// Plain stand-in for Minecraft's net.minecraft.client.renderer.entity.MobRenderer, not Minecraft's code.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.MobEntity;

/** A mob drawn through a plain model. */
public abstract class MobRenderer<T extends MobEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
    protected M field_77045_g;

    /**
     * The shadow size is ignored here.
     */
    public MobRenderer(EntityRendererManager renderManagerIn, M entityModelIn, float shadowSizeIn) {
        super(renderManagerIn);
        this.field_77045_g = entityModelIn;
    }
}
