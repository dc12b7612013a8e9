// Plain stand-in for Minecraft's net.minecraft.item.Item, not Minecraft's code.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.util.IItemProvider;
import net.minecraftforge.registries.ForgeRegistryEntry;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import javax.annotation.Nullable;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.util.ActionResultType;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
    /** Each block's item, filled as block items are made. */
    public static final Map<Block, Item> field_179220_a = new HashMap<>();
    private final int maxStackSize;
    private final int maxDamage;

    public Item(Item.Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
        this.food = properties.food;
    }

    @Override
    public Item func_199767_j() {
        return this;
    }

    public int func_77639_j() {
        return maxStackSize;
    }

    public int func_77612_l() {
        return maxDamage;
    }

    @Override
    public String toString() {
        // The game prints only the path of the name; this stub prints the whole name, namespace
        // included.
        return String.valueOf(getRegistryName());
    }

    public static class Properties {
        private int maxStackSize = 64;
        private int maxDamage;

        public Item.Properties func_200917_a(int size) {
            this.maxStackSize = size;
            return this;
        }

        public Item.Properties func_200918_c(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxStackSize = 1;
            return this;
        }

        private Food food;

        public Item.Properties func_200915_b(int maxDamage) {
            return this.maxDamage == 0 ? this.func_200918_c(maxDamage) : this;
        }

        public Item.Properties func_221540_a(Food food) {
            this.food = food;
            return this;
        }
    }

    /**
     * Made here from a text's bytes, where the game gives a fixed UUID literal.
     */
    protected static final UUID field_111210_e = UUID.nameUUIDFromBytes("attack damage modifier".getBytes());
    protected static final UUID field_185050_h = UUID.nameUUIDFromBytes("attack speed modifier".getBytes());
    protected static final Random field_77697_d = new Random();
    private Food food;

    /** The attribute modifiers the item gives in a slot; a plain item gives none. */
    public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
        return HashMultimap.create();
    }

    /**
     * Always passes here, where the game starts eating when the item is food and the player can
     * eat.
     */
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        return new ActionResult<>(ActionResultType.PASS, playerIn.func_184586_b(handIn));
    }

    /** When using ends: food is eaten, anything else is left as it is. */
    public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity entityLiving) {
        return food != null ? entityLiving.func_213357_a(worldIn, stack) : stack;
    }

    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return false;
    }

    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
    }

    /** Forge calls it each tick for the armour a player wears. */
    public void onArmorTick(ItemStack stack, World world, PlayerEntity player) {
    }

    /** Forge's fuel hook: -1 leaves the burn time to the vanilla fuels. */
    public int getBurnTime(ItemStack itemStack) {
        return -1;
    }

    /** The item used on a block. */
    public ActionResultType func_195939_a(ItemUseContext context) {
        return ActionResultType.PASS;
    }

    public boolean func_111207_a(ItemStack stack, PlayerEntity playerIn, LivingEntity target, Hand hand) {
        return false;
    }
}
