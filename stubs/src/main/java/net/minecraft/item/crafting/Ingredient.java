// Plain stand-in for Minecraft's net.minecraft.item.crafting.Ingredient, not Minecraft's code.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.common.crafting.CraftingHelper;

/** The stacks whose item may stand in a slot; an ingredient of no stacks takes an empty slot. */
public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient field_193370_a = new Ingredient(new ArrayList<>());
    private final ItemStack[] stacks;

    private Ingredient(List<ItemStack> stacks) {
        this.stacks = stacks.toArray(new ItemStack[0]);
    }

    public ItemStack[] func_193365_a() {
        return stacks;
    }

    @Override
    public boolean test(ItemStack stack) {
        if (stack == null) {
            return false;
        }
        if (stacks.length == 0) {
            return stack.func_190926_b();
        }
        for (ItemStack s : stacks) {
            if (!stack.func_190926_b() && s.func_77973_b() == stack.func_77973_b()) {
                return true;
            }
        }
        return false;
    }

    public void func_199564_a(PacketBuffer buffer) {
        buffer.writeInt(stacks.length);
        for (ItemStack s : stacks) {
            buffer.writeItemStack(s, false);
        }
    }

    public static Ingredient func_199566_b(PacketBuffer buffer) {
        int size = buffer.readInt();
        List<ItemStack> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            list.add(buffer.func_150791_c());
        }
        return new Ingredient(list);
    }

    /** Reads {"item": "ns:name"} or an array of such objects. */
    public static Ingredient func_199802_a(JsonElement json) {
        // An empty JSON array gives an ingredient that only an empty stack passes, whereas
        // Minecraft throws a JsonSyntaxException for an empty item array.
        List<ItemStack> list = new ArrayList<>();
        if (json != null && json.isJsonArray()) {
            for (JsonElement e : json.getAsJsonArray()) {
                list.add(item(e));
            }
        } else {
            list.add(item(json));
        }
        return new Ingredient(list);
    }

    private static ItemStack item(JsonElement json) {
        if (json == null || !json.isJsonObject()) {
            throw new JsonSyntaxException("Expected an item object, got " + json);
        }
        JsonObject object = json.getAsJsonObject();
        return new ItemStack(CraftingHelper.getItemStack(object, false).func_77973_b());
    }
}
