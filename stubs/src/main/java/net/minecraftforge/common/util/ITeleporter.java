// Plain stand-in for Forge's net.minecraftforge.common.util.ITeleporter, not Forge's code.
package net.minecraftforge.common.util;

import java.util.function.Function;

import net.minecraft.entity.Entity;
import net.minecraft.world.server.ServerWorld;

public interface ITeleporter {
    /**
     * Forge gives this a default that repositions the entity; here every teleporter must implement
     * it.
     */
    Entity placeEntity(Entity entity, ServerWorld currentWorld, ServerWorld destWorld, float yaw, Function<Boolean, Entity> repositionEntity);
}
