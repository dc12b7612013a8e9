// Plain stand-in for Minecraft's net.minecraft.item.ArmorItem, not Minecraft's code.
package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;

/** Worn in its slot; its material gives its durability there. */
public class ArmorItem extends Item {
    protected final EquipmentSlotType field_77881_a;
    protected final IArmorMaterial field_200882_e;

    public ArmorItem(IArmorMaterial material, EquipmentSlotType slot, Item.Properties builder) {
        super(builder.func_200915_b(material.func_200896_a(slot)));
        this.field_200882_e = material;
        this.field_77881_a = slot;
    }
}
