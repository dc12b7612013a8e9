// Plain stand-in for Minecraft's net.minecraft.entity.item.ExperienceOrbEntity, not Minecraft's code.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/** Experience lying in the world. */
public class ExperienceOrbEntity extends Entity {
    public int field_70530_e;

    public ExperienceOrbEntity(World world, double x, double y, double z, int value) {
        super(EntityType.field_200750_e, world);
        // Minecraft also gives the orb a random yaw and starting motion, which this stub does not.
        this.func_70107_b(x, y, z);
        this.field_70530_e = value;
    }
}
