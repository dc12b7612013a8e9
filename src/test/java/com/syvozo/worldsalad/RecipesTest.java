/*
 * Checks the mod's registration and its eight custom recipe types against the recipes loaded at
 * start. recipe() finds the single recipe of a type in a new World's recipe manager and fails
 * unless there is exactly one; slots() wraps an ItemStackHandler in a RecipeWrapper so matching
 * can be tested with no machine at all. The tests cover registry contents and both setup events,
 * that each recipe's serializer is the registered one, that a write to a packet and a read back
 * keep output and ingredients, and that each recipe matches only items in its own slots.
 */
package com.syvozo.worldsalad;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.syvozo.worldsalad.init.BlockInit;
import com.syvozo.worldsalad.init.RecipeSerializerInit;
import com.syvozo.worldsalad.recipes.IndustrialGrinderRecipe;

import io.netty.buffer.Unpooled;
import net.minecraft.block.Block;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.wrapper.RecipeWrapper;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.fml.RegistryObject;

class RecipesTest {
	/**
	 * The eight types; the serializer count of 8 below is the same number.
	 */
	static final List<IRecipeType<?>> TYPES = Arrays.asList(RecipeSerializerInit.ALLOY_FURNACE_TYPE, RecipeSerializerInit.DEEP_FRYER_TYPE,
			RecipeSerializerInit.FLOATATION_BIN_TYPE, RecipeSerializerInit.HYDRAULIC_PRESS_TYPE, RecipeSerializerInit.INDUSTRIAL_GRINDER_TYPE,
			RecipeSerializerInit.KILN_TYPE, RecipeSerializerInit.LESSER_INFUSER_TYPE, RecipeSerializerInit.SPINNING_WHEEL_TYPE);

	@BeforeAll
	static void start() throws Exception {
		ModLoader.load();
	}

	static IRecipe<?> recipe(IRecipeType<?> type) {
		// A new World on every call; the filter keeps every recipe of its manager whose type is
		// the one given, compared by identity.
		List<IRecipe<?>> found = new World(false).func_199532_z().func_199510_b().stream().filter(r -> r.func_222127_g() == type).collect(Collectors.toList());
		// Exactly one recipe per type, so a second recipe of the same type breaks every lookup
		// here; the type labels the failure.
		assertEquals(1, found.size(), type.toString());
		return found.get(0);
	}

	static RecipeWrapper slots(Item... items) {
		ItemStackHandler handler = new ItemStackHandler(items.length);
		for (int i = 0; i < items.length; i++) {
			// A null becomes the empty stack, any other item a stack of one in the same slot
			// index.
			handler.setStackInSlot(i, items[i] == null ? ItemStack.field_190927_a : new ItemStack(items[i]));
		}
		return new RecipeWrapper(handler);
	}

	@Test
	void modStartsAndFillsEveryRegistryItNamesThenRunsBothSetups() {
		// Counts serializers whose namespace is "worldsalad"; there must be eight.
		assertEquals(8, ForgeRegistries.RECIPE_SERIALIZERS.getValues().stream().filter(s -> s.getRegistryName().func_110624_b().equals("worldsalad")).count());
		for (IRecipeType<?> type : TYPES) {
			// Each type must be found, by identity, among Registry.field_218367_H's entries.
			assertTrue(Registry.field_218367_H.func_148742_b().stream().anyMatch(id -> Registry.field_218367_H.func_218349_b(id).get() == type));
		}
		// Every registry in ForgeRegistry.ALL must hold at least one worldsalad entry, so a
		// registry the mod leaves empty fails the test.
		for (ForgeRegistry<?> registry : ForgeRegistry.ALL) {
			assertTrue(registry.getValues().stream().anyMatch(v -> v.getRegistryName().func_110624_b().equals("worldsalad")), registry.getRegistryName().toString());
		}
		for (Registry<?> registry : Registry.ALL) {
			assertTrue(registry.func_148742_b().stream().anyMatch(id -> id.func_110624_b().equals("worldsalad")), registry.toString());
		}
		// Every block of BlockInit but the acid fluid's comes with its block item under the same name.
		for (RegistryObject<Block> block : BlockInit.BLOCKS.getEntries()) {
			// The fluid's block has no item to check.
			if (block.get() instanceof FlowingFluidBlock) {
				continue;
			}
			Item item = block.get().func_199767_j();
			// The item must be a BlockItem under the very id of its block.
			assertTrue(item instanceof BlockItem && item.getRegistryName().equals(block.getId()), block.getId().toString());
		}
		assertTrue(ModLoader.SETUP_EVENTS_RUN.containsAll(Arrays.asList("FMLCommonSetupEvent", "FMLClientSetupEvent")));
	}

	@Test
	void eachRecipeTypeLoadsFromItsJsonThroughItsSerializer() {
		for (IRecipeType<?> type : TYPES) {
			IRecipe<?> recipe = recipe(type);
			// The serializer the recipe reports and the one registered under the recipe's id must
			// be the same object.
			assertSame(recipe.func_199559_b(), ForgeRegistries.RECIPE_SERIALIZERS.getValue(recipe.func_199560_c()));
			assertFalse(recipe.func_77571_b().func_190926_b());
		}
		// The alloy furnace recipe's output is a stack of 2.
		assertEquals(2, recipe(RecipeSerializerInit.ALLOY_FURNACE_TYPE).func_77571_b().func_190916_E());
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Test
	void eachRecipeSurvivesAWriteToAPacketAndARead() {
		for (IRecipeType<?> type : TYPES) {
			IRecipe recipe = recipe(type);
			IRecipeSerializer serializer = recipe.func_199559_b();
			PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
			// Writes and then reads from the same buffer, so the read sees exactly what was
			// written.
			serializer.func_199427_a_(buffer, recipe);
			IRecipe read = serializer.func_199426_a_(recipe.func_199560_c(), buffer);
			assertEquals(recipe.func_77571_b().toString(), read.func_77571_b().toString());
			List<Ingredient> before = recipe.func_192400_c(), after = read.func_192400_c();
			assertEquals(before.size(), after.size(), type.toString());
			for (int i = 0; i < before.size(); i++) {
				// Ingredients compare by the string of their matching stacks, slot by slot, since
				// the two lists hold different objects.
				assertEquals(Arrays.toString(before.get(i).func_193365_a()), Arrays.toString(after.get(i).func_193365_a()));
			}
		}
		// The grinder's bonus output isn't part of the recipe's main output, so it gets its own
		// round trip.
		IndustrialGrinderRecipe grinder = (IndustrialGrinderRecipe) recipe(RecipeSerializerInit.INDUSTRIAL_GRINDER_TYPE);
		PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
		((IRecipeSerializer<IndustrialGrinderRecipe>) grinder.func_199559_b()).func_199427_a_(buffer, grinder);
		assertEquals(grinder.getOutputBonus().toString(),
				((IndustrialGrinderRecipe) ((IRecipeSerializer) grinder.func_199559_b()).func_199426_a_(grinder.func_199560_c(), buffer)).getOutputBonus().toString());
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Test
	void eachRecipeTestsItsOwnSlots() {
		IRecipe alloy = recipe(RecipeSerializerInit.ALLOY_FURNACE_TYPE);
		// Order matters: bucket, bowl, bone meal matches, but with the first two swapped the same
		// items fail.
		assertTrue(alloy.func_77569_a(slots(Items.field_151133_ar, Items.field_151054_z, Items.field_196106_bc), null));
		assertFalse(alloy.func_77569_a(slots(Items.field_151054_z, Items.field_151133_ar, Items.field_196106_bc), null));

		IRecipe infuser = recipe(RecipeSerializerInit.LESSER_INFUSER_TYPE);
		// The name tag must be in the fifth slot, index 4; in the first it fails.
		assertTrue(infuser.func_77569_a(slots(null, null, null, null, Items.field_151057_cb), null));
		assertFalse(infuser.func_77569_a(slots(Items.field_151057_cb, null, null, null, null), null));

		IRecipe wheel = recipe(RecipeSerializerInit.SPINNING_WHEEL_TYPE);
		assertTrue(wheel.func_77569_a(slots(Items.field_151054_z, Items.field_196106_bc, Items.field_196106_bc, Items.field_196106_bc), null));
		// The wheel needs all three bone meals; two fall short.
		assertFalse(wheel.func_77569_a(slots(Items.field_151054_z, Items.field_196106_bc, Items.field_196106_bc, null), null));

		IRecipe press = recipe(RecipeSerializerInit.HYDRAULIC_PRESS_TYPE);
		assertTrue(press.func_77569_a(slots(Items.field_151133_ar, Items.field_196106_bc), null));
		// The press needs its second input; the first alone fails.
		assertFalse(press.func_77569_a(slots(Items.field_151133_ar, null), null));

		IndustrialGrinderRecipe grinder = (IndustrialGrinderRecipe) recipe(RecipeSerializerInit.INDUSTRIAL_GRINDER_TYPE);
		assertTrue(grinder.func_77569_a(slots(Items.field_151054_z), null));
		// The grinder's bonus item is the name tag.
		assertSame(Items.field_151057_cb, grinder.getOutputBonus().func_77973_b());
		for (IRecipeType<?> type : Arrays.asList(RecipeSerializerInit.DEEP_FRYER_TYPE, RecipeSerializerInit.KILN_TYPE, RecipeSerializerInit.FLOATATION_BIN_TYPE)) {
			IRecipe one = recipe(type);
			// Each of these three has one input, so the first matching stack of its first
			// ingredient is enough to fill it.
			Item in = ((Ingredient) one.func_192400_c().get(0)).func_193365_a()[0].func_77973_b();
			assertTrue(one.func_77569_a(slots(in), null));
			// Cast to Item, so the varargs call gets an array holding one null, an empty slot,
			// rather than a null array.
			assertFalse(one.func_77569_a(slots((Item) null), null));
		}
	}
}
