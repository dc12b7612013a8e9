// Plain stand-in for Minecraft's net.minecraft.item.Items, not Minecraft's code.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item field_151133_ar = register("bucket", new Item(new Item.Properties().func_200917_a(16)));
    public static final Item field_151129_at = register("lava_bucket", new Item(new Item.Properties().func_200917_a(1)));
    public static final Item field_151054_z = register("bowl", new Item(new Item.Properties()));
    /**
     * Flint and steel is a plain Item here with a stack size of 1 and no durability, unlike
     * Minecraft, where it is a FlintAndSteelItem with 64 uses.
     */
    public static final Item field_151033_d = register("flint_and_steel", new Item(new Item.Properties().func_200917_a(1)));
    public static final Item field_151057_cb = register("name_tag", new Item(new Item.Properties()));
    public static final Item field_196106_bc = register("bone_meal", new BoneMealItem(new Item.Properties()));

    private static Item register(String name, Item item) {
        item.setRegistryName(new ResourceLocation(name));
        ForgeRegistries.ITEMS.register(item);
        return item;
    }

    public static final Item field_190931_a = register("air", new BlockItem(net.minecraft.block.Blocks.field_150350_a, new Item.Properties()));

    public static final Item field_151036_c = register("iron_axe", new AxeItem(new Item.Properties().func_200918_c(250)));
}
