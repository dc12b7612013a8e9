// Plain stand-in for GeckoLib's software.bernie.geckolib3.renderers.geo.GeoEntityRenderer, not GeckoLib's code.
package software.bernie.geckolib3.renderers.geo;

import java.util.Collections;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.model.AnimatedGeoModel;

/** Draws a mob through its GeckoLib model, which animates it and names its texture. */
public class GeoEntityRenderer<T extends LivingEntity & IAnimatable> extends EntityRenderer<T> {
    private final AnimatedGeoModel modelProvider;

    protected GeoEntityRenderer(EntityRendererManager renderManager, AnimatedGeoModel modelProvider) {
        super(renderManager);
        this.modelProvider = modelProvider;
    }

    public AnimatedGeoModel getGeoModelProvider() {
        return modelProvider;
    }

    @Override
    public ResourceLocation func_110775_a(T entity) {
        return modelProvider.getTextureLocation(entity);
    }

    /** The mob counts as moving while its limbs swing by 0.15 or more. */
    @Override
    public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack stack, IRenderTypeBuffer bufferIn, int packedLightIn) {
        // This takes the raw swing amount, where GeckoLib interpolates it by the partial tick,
        // zeroes it for sitting or dead mobs and caps it at 1.
        float limbSwingAmount = entity.field_70721_aZ;
        modelProvider.setLivingAnimations(entity, entity.func_110124_au().hashCode(), new AnimationEvent<T>(entity, entity.field_184619_aG,
                limbSwingAmount, partialTicks, Math.abs(limbSwingAmount) >= 0.15F, Collections.emptyList()));
        super.func_225623_a_(entity, entityYaw, partialTicks, stack, bufferIn, packedLightIn);
    }
}
