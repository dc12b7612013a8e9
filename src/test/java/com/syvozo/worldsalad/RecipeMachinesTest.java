/*
 * Runs each recipe machine on the recipes shipped with the mod in a MachineWorld and compares its
 * slot contents, rendered as one string, before and after ticking. machine() places the block and
 * fills the slots with two of each given item, borrowing MachineBlocksTest's block and inventory
 * lookups; contents() turns the inventory into the string the tables and assertions compare. A
 * recipe takes 400 ticks: nothing changes at 399 and one recipe's result shows at 400. The other
 * tests cover outputs that don't fit, progress lost when the input leaves, and the infuser's LIT
 * state.
 */
package com.syvozo.worldsalad;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import com.syvozo.worldsalad.init.BlockInit;
import com.syvozo.worldsalad.objects.blocks.machines.LesserInfuserBlock;

import net.minecraft.block.BlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.items.IItemHandlerModifiable;

/** C5-C9: the machines that run on their recipe alone, from the recipes shipped with the mod. */
class RecipeMachinesTest {
	/**
	 * Four items shared by both tables and the tests, so a row reads as the items it uses.
	 */
	static final Item BUCKET = Items.field_151133_ar, BOWL = Items.field_151054_z, BONE_MEAL = Items.field_196106_bc, NAME_TAG = Items.field_151057_cb;

	@BeforeAll
	static void start() throws Exception {
		ModLoader.load();
	}

	/** Per machine: its slots as the recipe wants them filled (null for empty), then what they hold after one recipe (- for empty). */
	static Stream<Arguments> recipes() {
		// Traced for the press: bucket and bone meal go in at two each, and one recipe leaves one
		// of each plus one bowl in the third slot.
		return Stream.of(
				Arguments.of("hydraulic_press", new Item[] { BUCKET, BONE_MEAL, null }, "[1 minecraft:bucket, 1 minecraft:bone_meal, 1 minecraft:bowl]"),
				Arguments.of("lesser_infuser", new Item[] { null, null, null, null, NAME_TAG, null }, "[-, -, -, -, 1 minecraft:name_tag, 1 minecraft:bone_meal]"),
				Arguments.of("deep_fryer", new Item[] { BONE_MEAL, null }, "[1 minecraft:bone_meal, 1 minecraft:bowl]"),
				Arguments.of("industrial_grinder", new Item[] { BOWL, null, null }, "[1 minecraft:bowl, 2 minecraft:bone_meal, 1 minecraft:name_tag]"),
				Arguments.of("spinning_wheel", new Item[] { BOWL, BONE_MEAL, BONE_MEAL, BONE_MEAL, null }, "[1 minecraft:bowl, 1 minecraft:bone_meal, 1 minecraft:bone_meal, 1 minecraft:bone_meal, 1 minecraft:name_tag]"));
	}

	/** Per machine: inputs that are not its recipe's (wrong item, wrong slot, or a second input short). */
	static Stream<Arguments> misfits() {
		// The spinning wheel row holds the same items as its recipe row but with the third bone
		// meal missing.
		return Stream.of(
				Arguments.of("hydraulic_press", new Item[] { BONE_MEAL, BUCKET, null }),
				Arguments.of("lesser_infuser", new Item[] { NAME_TAG, null, null, null, null, null }),
				Arguments.of("deep_fryer", new Item[] { BOWL, null }),
				Arguments.of("industrial_grinder", new Item[] { BONE_MEAL, null, null }),
				Arguments.of("spinning_wheel", new Item[] { BOWL, BONE_MEAL, BONE_MEAL, null, null }));
	}

	/** Places the machine and fills its slots with two of each item. */
	static IItemHandlerModifiable machine(MachineWorld w, String name, Item[] slots) {
		TileEntity tile = w.place(MachineBlocksTest.block(name));
		IItemHandlerModifiable inventory = MachineBlocksTest.inventory(tile);
		// Fills slots by index, so a table row shorter than the inventory leaves the later slots
		// as the machine made them.
		for (int slot = 0; slot < slots.length; slot++) {
			// Two of each item, so after one recipe one remains and the string shows exactly one
			// use; null becomes the empty stack.
			inventory.setStackInSlot(slot, slots[slot] == null ? ItemStack.field_190927_a : new ItemStack(slots[slot], 2));
		}
		return inventory;
	}

	static String contents(IItemHandlerModifiable inventory) {
		String[] stacks = new String[inventory.getSlots()];
		// Each empty slot renders as "-", any other as its stack's toString, such as "1
		// minecraft:bowl".
		Arrays.setAll(stacks, slot -> inventory.getStackInSlot(slot).func_190926_b() ? "-" : inventory.getStackInSlot(slot).toString());
		return Arrays.toString(stacks);
	}

	@ParameterizedTest
	@MethodSource("recipes")
	void theRecipesInputsGiveItsOutputAfterFourHundredTicks(String name, Item[] slots, String after) {
		MachineWorld w = new MachineWorld();
		IItemHandlerModifiable inventory = machine(w, name, slots);
		String before = contents(inventory);
		// At 399 ticks nothing has moved yet; the 400th tick alone gives the output.
		w.tick(399);
		assertEquals(before, contents(inventory));
		w.tick(1);
		assertEquals(after, contents(inventory));
	}

	@ParameterizedTest
	@MethodSource("misfits")
	void inputsNotOfTheRecipeGiveNothing(String name, Item[] slots) {
		MachineWorld w = new MachineWorld();
		IItemHandlerModifiable inventory = machine(w, name, slots);
		String before = contents(inventory);
		// A full 400 ticks must change nothing for inputs that don't match.
		w.tick(400);
		assertEquals(before, contents(inventory));
	}

	@Test
	void anOutputGoesOnlyWhereItFitsWhole() {
		// The same item stacks on; another item, or too few free places, stops the machine.
		MachineWorld fryer = new MachineWorld();
		// A bowl already waits in the output slot.
		IItemHandlerModifiable fried = machine(fryer, "deep_fryer", new Item[] { BONE_MEAL, BOWL });
		fryer.tick(400);
		// The bowl stacks onto it: 2 + 1 = 3, while the bone meal input goes from 2 to 1.
		assertEquals("[1 minecraft:bone_meal, 3 minecraft:bowl]", contents(fried));
		// A name tag in the output slot leaves no room for the bowl, so the run stops and the bone
		// meal stays at 1.
		fried.setStackInSlot(1, new ItemStack(NAME_TAG));
		fryer.tick(400);
		assertEquals("[1 minecraft:bone_meal, 1 minecraft:name_tag]", contents(fried));

		MachineWorld grinder = new MachineWorld();
		IItemHandlerModifiable ground = machine(grinder, "industrial_grinder", new Item[] { BOWL, null, null });
		// The grinder's 2 bone meal can't join 63 without passing 64, so the recipe doesn't run
		// and the two bowls stay.
		ground.setStackInSlot(1, new ItemStack(BONE_MEAL, 63));
		grinder.tick(400);
		assertEquals("[2 minecraft:bowl, 63 minecraft:bone_meal, -]", contents(ground));
		ground.setStackInSlot(1, ItemStack.field_190927_a);
		// With slot 1 free but a bucket in slot 2, the name tag has nowhere to go, so again
		// nothing runs.
		ground.setStackInSlot(2, new ItemStack(BUCKET));
		grinder.tick(400);
		assertEquals("[2 minecraft:bowl, -, 1 minecraft:bucket]", contents(ground));
	}

	@Test
	void progressIsLostWhenTheInputIsTakenOut() {
		MachineWorld w = new MachineWorld();
		IItemHandlerModifiable inventory = machine(w, "deep_fryer", new Item[] { BONE_MEAL, null });
		// Stops 100 ticks short of finishing, then takes both inputs out for one tick.
		w.tick(300);
		ItemStack input = inventory.extractItem(0, 2, false);
		w.tick(1);
		// Putting the input back starts over from zero: 399 ticks still give nothing and the 400th
		// gives the bowl, so the first 300 ticks counted for nothing.
		inventory.setStackInSlot(0, input);
		w.tick(399);
		assertTrue(inventory.getStackInSlot(1).func_190926_b());
		w.tick(1);
		assertEquals("1 minecraft:bowl", inventory.getStackInSlot(1).toString());
	}

	@Test
	void theLesserInfuserIsLitOnlyWhileItWorks() {
		MachineWorld w = new MachineWorld();
		// new Item[6] is six nulls, so the infuser starts empty and unlit.
		IItemHandlerModifiable inventory = machine(w, "lesser_infuser", new Item[6]);
		w.tick(1);
		assertFalse(w.world.func_180495_p(MachineWorld.POS).func_177229_b(LesserInfuserBlock.LIT));

		// One name tag, which the recipe row shows the infuser uses, so this input lasts exactly
		// one run.
		inventory.setStackInSlot(4, new ItemStack(NAME_TAG));
		w.tick(1);
		BlockState lit = w.world.func_180495_p(MachineWorld.POS);
		assertTrue(lit.func_177229_b(LesserInfuserBlock.LIT));
		// func_149750_m reads 13 on the lit state and 0 on the unlit one below.
		assertEquals(13, lit.func_177230_c().func_149750_m(lit));
		// The tick that set LIT plus these 399 make 400, so the bone meal appears now.
		w.tick(399);
		assertEquals("1 minecraft:bone_meal", inventory.getStackInSlot(5).toString());
		// The name tag is used up, so on the next tick there is no input and LIT clears.
		w.tick(1);
		BlockState out = w.world.func_180495_p(MachineWorld.POS);
		assertFalse(out.func_177229_b(LesserInfuserBlock.LIT));
		assertEquals(0, out.func_177230_c().func_149750_m(out));
		// Turning LIT off changes the state, not the block, which stays the lesser infuser.
		assertEquals(BlockInit.LESSER_INFUSER.get(), out.func_177230_c());
	}
}
