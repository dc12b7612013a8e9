// Plain stand-in for Minecraft's net.minecraft.enchantment.EnchantmentHelper, not Minecraft's code.
package net.minecraft.enchantment;

import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

/** Levels kept in a stack's tag under "Enchantments", by enchantment name. */
public class EnchantmentHelper {
    public static int func_77506_a(Enchantment enchantment, ItemStack stack) {
        if (stack.func_190926_b() || stack.func_77978_p() == null) {
            return 0;
        }
        // Looks up a compound by name here. Minecraft's reads a list of entries with id and lvl.
        return stack.func_77978_p().func_74775_l("Enchantments").func_74762_e(enchantment.getRegistryName().toString());
    }

    public static boolean func_189869_j(LivingEntity entity) {
        return func_77506_a(Enchantments.field_185301_j, entity.func_184582_a(EquipmentSlotType.FEET)) > 0;
    }
}
