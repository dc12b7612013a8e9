// Plain stand-in for Minecraft's net.minecraft.entity.item.ItemEntity, not Minecraft's code.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** A stack dropped into the world at a position. */
public class ItemEntity extends Entity {
    private ItemStack item;

    public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
        super(EntityType.field_200765_E, world);
        this.func_70107_b(x, y, z);
        this.item = stack;
    }

    public ItemStack func_92059_d() {
        return item;
    }

    private boolean noDespawn;

    /** Marks the item to stay in the world rather than despawn. */
    public void func_174873_u() {
        // Minecraft sets the item's age to -6000 instead, and this flag is never read.
        this.noDespawn = true;
    }
}
