// Plain stand-in for Minecraft's net.minecraft.item.ItemStack, not Minecraft's code.
package net.minecraft.item;

import java.util.function.Consumer;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Hand;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null);
    private final Item item;
    private int count;
    private CompoundNBT tag;

    public ItemStack(IItemProvider item) {
        this(item, 1);
    }

    public ItemStack(IItemProvider item, int count) {
        this.item = item == null ? null : item.func_199767_j();
        this.count = count;
    }

    public boolean func_190926_b() {
        return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0;
    }

    public Item func_77973_b() {
        return func_190926_b() ? Items.field_190931_a : item;
    }

    public int func_190916_E() {
        return func_190926_b() ? 0 : count;
    }

    public void func_190920_e(int count) {
        this.count = count;
    }

    public void func_190917_f(int increment) {
        this.count += increment;
    }

    public void func_190918_g(int decrement) {
        this.count -= decrement;
    }

    public int func_77976_d() {
        return item == null ? 64 : item.func_77639_j();
    }

    public ItemStack func_77946_l() {
        if (func_190926_b()) {
            return field_190927_a;
        }
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag == null ? null : tag.func_74737_b();
        return copy;
    }

    public int func_77952_i() {
        return tag == null ? 0 : tag.func_74762_e("Damage");
    }

    public void func_196085_b(int damage) {
        func_196082_o().func_74768_a("Damage", Math.max(0, damage));
    }

    /** Wears a damageable stack; when it breaks, onBroken runs and the stack is used up. */
    public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken) {
        // Wears the stack on either side and for any entity, where the game skips client worlds
        // and creative players and lets Unbreaking cancel damage.
        if (func_190926_b() || item.func_77612_l() <= 0) {
            return;
        }
        func_196085_b(func_77952_i() + amount);
        if (func_77952_i() >= item.func_77612_l()) {
            onBroken.accept(entity);
            func_190918_g(1);
            func_196085_b(0);
        }
    }

    public CompoundNBT func_77978_p() {
        return tag;
    }

    public CompoundNBT func_196082_o() {
        if (tag == null) {
            tag = new CompoundNBT();
        }
        return tag;
    }

    public void func_77966_a(Enchantment enchantment, int level) {
        // The game keeps "Enchantments" as a list of id and level entries; this stub keys one
        // compound by enchantment name instead.
        CompoundNBT enchantments = func_196082_o().func_74775_l("Enchantments");
        enchantments.func_74768_a(enchantment.getRegistryName().toString(), level);
        tag.func_218657_a("Enchantments", enchantments);
    }

    @Override
    public String toString() {
        return count + " " + item;
    }

    /** True when the stack was given a name, as an anvil or a test does. */
    public boolean func_82837_s() {
        return tag != null && tag.func_74775_l("display").func_150297_b("Name", 8);
    }

    public ITextComponent func_200301_q() {
        if (func_82837_s()) {
            return ITextComponent.Serializer.func_150699_a(tag.func_74775_l("display").func_74779_i("Name"));
        }
        // Falls back to the registry name as plain text, where the game gives the item's
        // translated name.
        return new StringTextComponent(String.valueOf(func_77973_b().getRegistryName()));
    }

    public ItemStack func_200302_a(ITextComponent name) {
        CompoundNBT display = func_196082_o().func_74775_l("display");
        display.func_74778_a("Name", ITextComponent.Serializer.func_150696_a(name));
        tag.func_218657_a("display", display);
        return this;
    }

    /** The item's registry name, the count and the tag, as the game saves a stack. */
    public CompoundNBT func_77955_b(CompoundNBT nbt) {
        nbt.func_74778_a("id", String.valueOf(func_77973_b().getRegistryName()));
        // Written as an int here; the game saves "Count" as a byte.
        nbt.func_74768_a("Count", func_190916_E());
        if (tag != null) {
            nbt.func_218657_a("tag", tag.func_74737_b());
        }
        return nbt;
    }

    public static ItemStack func_199557_a(CompoundNBT nbt) {
        ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.func_74779_i("id"))), nbt.func_74762_e("Count"));
        if (nbt.func_150297_b("tag", 10)) {
            stack.tag = nbt.func_74775_l("tag");
        }
        return stack;
    }

    /** Same item, counts and tags aside. */
    public boolean func_77969_a(ItemStack other) {
        return !other.func_190926_b() && func_77973_b() == other.func_77973_b();
    }

    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        return java.util.Objects.equals(a.tag, b.tag);
    }

    public boolean func_111282_a(PlayerEntity playerIn, LivingEntity entityIn, Hand hand) {
        return item.func_111207_a(this, playerIn, entityIn, hand);
    }
}
