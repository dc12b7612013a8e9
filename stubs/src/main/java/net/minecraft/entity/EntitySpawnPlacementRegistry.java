// Plain stand-in for Minecraft's net.minecraft.entity.EntitySpawnPlacementRegistry, not Minecraft's code.
package net.minecraft.entity;

public class EntitySpawnPlacementRegistry {
    /**
     * Only ON_GROUND is defined here, while Minecraft also has IN_WATER and NO_RESTRICTIONS.
     */
    public enum PlacementType {
        ON_GROUND
    }
}
