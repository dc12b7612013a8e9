// Plain stand-in for GeckoLib's software.bernie.geckolib3.model.AnimatedGeoModel, not GeckoLib's code.
package software.bernie.geckolib3.model;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.util.ResourceLocation;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

/**
 * Names a mob's geo model, animation file and texture. Drawing a mob loads the first two, which
 * must be resources (the game fails without them), and plays what the mob's controllers ask for
 * where the animation file has it.
 */
public abstract class AnimatedGeoModel {
    /** Stand-in only: the animations played, frame after frame, by name. */
    public final List<String> played = new ArrayList<>();

    public abstract ResourceLocation getModelLocation(Object object);

    public abstract ResourceLocation getTextureLocation(Object object);

    public abstract ResourceLocation getAnimationFileLocation(Object animatable);

    /** One frame: the animatable's controllers pick their animations for the event. */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public void setLivingAnimations(IAnimatable entity, Integer uniqueID, AnimationEvent event) {
        load(getModelLocation(entity));
        JsonObject animations = load(getAnimationFileLocation(entity)).getAsJsonObject("animations");
        for (AnimationController controller : entity.getFactory().getOrCreateAnimationData(uniqueID).getAnimationControllers().values()) {
            controller.process(event);
            if (controller.getAnimation() != null) {
                for (Object name : controller.getAnimation().getAnimationNames()) {
                    if (animations.has((String) name)) {
                        played.add((String) name);
                    }
                }
            }
        }
    }

    /**
     * Reads from the class path on every call with no cache, where GeckoLib loads models and
     * animations through the game's resources and caches them.
     */
    private static JsonObject load(ResourceLocation location) {
        String file = "assets/" + location.func_110624_b() + "/" + location.func_110623_a();
        InputStream in = AnimatedGeoModel.class.getClassLoader().getResourceAsStream(file);
        if (in == null) {
            throw new IllegalStateException("Missing resource " + file);
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
