/*
 * Runs the same checks over every mod machine block. Each row from machines() gives a block's
 * registry path, its container class, its slot count and the names of the public int counters its
 * tile entity saves. Each test builds a MachineWorld, places the machine at MachineWorld.POS, and
 * works through the tile's item-handler capability or through the container a right click opens
 * for the player. Container slots list the player's 36 first, so machine slot n is container slot
 * 36 + n.
 */
package com.syvozo.worldsalad;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import com.syvozo.worldsalad.container.AlloyFurnaceContainer;
import com.syvozo.worldsalad.container.ArchaeologyStationContainer;
import com.syvozo.worldsalad.container.FloatationBinContainer;
import com.syvozo.worldsalad.container.KilnContainer;
import com.syvozo.worldsalad.container.DeepFryerContainer;
import com.syvozo.worldsalad.container.HydraulicPressContainer;
import com.syvozo.worldsalad.container.IndustrialGrinderContainer;
import com.syvozo.worldsalad.container.LesserInfuserContainer;
import com.syvozo.worldsalad.container.SpinningWheelContainer;
import com.syvozo.worldsalad.container.BoilerContainer;
import com.syvozo.worldsalad.container.DistillerContainer;
import com.syvozo.worldsalad.container.DistillingBarrelContainer;
import com.syvozo.worldsalad.container.PolymerizationReactorContainer;
import com.syvozo.worldsalad.container.SeedPressContainer;
import com.syvozo.worldsalad.init.BlockInit;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

/** C12 for each machine: name, container, slot count and the counters it saves. */
class MachineBlocksTest {

	@BeforeAll
	static void start() throws Exception {
		ModLoader.load();
	}

	/**
	 * Column order is fixed, because each test declares only the leading columns it needs.
	 */
	static Stream<Arguments> machines() {
		return Stream.of(
				Arguments.of("alloy_furnace", AlloyFurnaceContainer.class, 5, new String[] { "currentSmeltTime", "fuelLeft", "maxFuel" }),
				Arguments.of("kiln", KilnContainer.class, 3, new String[] { "currentSmeltTime", "fuelLeft", "maxFuel" }),
				Arguments.of("floatation_bin", FloatationBinContainer.class, 5, new String[] { "currentSmeltTime", "energyLeft", "fluidLeft" }),
				Arguments.of("archaeology_station", ArchaeologyStationContainer.class, 14, new String[] { "currentSmeltTime", "energyLeft" }),
				Arguments.of("hydraulic_press", HydraulicPressContainer.class, 3, new String[] { "currentSmeltTime" }),
				Arguments.of("lesser_infuser", LesserInfuserContainer.class, 6, new String[] { "currentSmeltTime" }),
				Arguments.of("deep_fryer", DeepFryerContainer.class, 2, new String[] { "currentSmeltTime" }),
				Arguments.of("industrial_grinder", IndustrialGrinderContainer.class, 3, new String[] { "currentSmeltTime" }),
				Arguments.of("spinning_wheel", SpinningWheelContainer.class, 5, new String[] { "currentSmeltTime" }),
				// C10: the machines that hold only an inventory
				Arguments.of("boiler", BoilerContainer.class, 1, new String[0]),
				Arguments.of("distiller", DistillerContainer.class, 1, new String[0]),
				Arguments.of("distilling_barrel", DistillingBarrelContainer.class, 1, new String[0]),
				Arguments.of("polymerization_reactor", PolymerizationReactorContainer.class, 1, new String[0]),
				Arguments.of("seed_press", SeedPressContainer.class, 1, new String[0]));
	}

	/** The lesser infuser has no FACING: it always places in its default state. */
	static Stream<String> facingMachines() {
		return machines().map(machine -> (String) machine.get()[0]).filter(name -> !name.equals("lesser_infuser"));
	}

	static Block block(String name) {
		// Finds a block by the path of its registry id among BlockInit.BLOCKS. findFirst().get()
		// throws if no entry matches, so a misspelt row fails at once.
		return BlockInit.BLOCKS.getEntries().stream().filter(b -> b.getId().func_110623_a().equals(name)).findFirst().get().get();
	}

	static IItemHandlerModifiable inventory(TileEntity tile) {
		// Asks for the item-handler capability with a null side and casts it to
		// IItemHandlerModifiable; with no handler present the result is null.
		return (IItemHandlerModifiable) tile.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null);
	}

	static Item shale() {
		return BlockInit.SHALE.get().func_199767_j();
	}

	@ParameterizedTest
	@MethodSource("facingMachines")
	void placedMachineFacesThePlayer(String name) {
		MachineWorld w = new MachineWorld();
		// Placing with 90 as the second argument must leave HorizontalBlock.field_185512_D set to
		// EAST.
		w.place(new ItemStack(block(name)), 90);
		assertEquals(Direction.EAST, w.world.func_180495_p(MachineWorld.POS).func_177229_b(HorizontalBlock.field_185512_D));
	}

	@ParameterizedTest
	@MethodSource("machines")
	void aNamedStackNamesItsMachine(String name) {
		MachineWorld w = new MachineWorld();
		// A stack renamed through func_200302_a passes its name to the tile. A plain placement
		// falls back to container.worldsalad. followed by the row's name.
		TileEntity named = w.place(new ItemStack(block(name)).func_200302_a(new StringTextComponent("Old Faithful")), 0);
		assertEquals("Old Faithful", ((INamedContainerProvider) named).func_145748_c_().func_150261_e());
		TileEntity plain = new MachineWorld().place(block(name));
		assertEquals("container.worldsalad." + name, ((INamedContainerProvider) plain).func_145748_c_().func_150261_e());
	}

	@ParameterizedTest
	@MethodSource("machines")
	void rightClickOpensTheScreenOnTheServerAndTheClientBuildsItFromThePacket(String name, Class<?> container, int slots) {
		MachineWorld w = new MachineWorld();
		w.place(block(name));
		w.rightClick();
		Container server = w.player.field_71070_bA;
		// The server player ends with a container of the row's class. NetworkHooks.clientContainer
		// holds a separate instance of the same class with 36 player slots plus the machine's.
		assertSame(container, server.getClass());
		assertSame(container, NetworkHooks.clientContainer.getClass());
		assertNotSame(server, NetworkHooks.clientContainer);
		assertEquals(36 + slots, NetworkHooks.clientContainer.field_75151_b.size());
		assertTrue(server.func_75145_c(w.player));

		// On the client the click opens nothing itself: the server's packet does.
		World clientWorld = new World(true);
		PlayerEntity clientPlayer = new PlayerEntity(clientWorld);
		clientWorld.func_175656_a(MachineWorld.POS, block(name).func_176223_P());
		BlockState state = clientWorld.func_180495_p(MachineWorld.POS);
		state.func_177230_c().func_225533_a_(state, clientWorld, MachineWorld.POS, clientPlayer, Hand.MAIN_HAND, null);
		assertNull(clientPlayer.field_71070_bA);
	}

	@ParameterizedTest
	@MethodSource("machines")
	void shiftClickMovesAStackIntoTheMachineAndBack(String name) {
		MachineWorld w = new MachineWorld();
		TileEntity tile = w.place(block(name));
		w.rightClick();
		Container screen = w.player.field_71070_bA;
		// Five shale go into player index 9, which is also container slot 9. The shift-click must
		// return the moved stack and empty that player slot.
		w.player.field_71071_by.field_70462_a.set(9, new ItemStack(shale(), 5));

		assertEquals("5 worldsalad:shale", screen.func_82846_b(w.player, 9).toString());
		assertTrue(w.player.field_71071_by.field_70462_a.get(9).func_190926_b());
		// Scans from 36 for the first filled machine slot, wherever the machine accepted the
		// shale. If no slot took it, the loop runs off the list and throws.
		int machineSlot = 36;
		while (!screen.field_75151_b.get(machineSlot).func_75216_d()) {
			machineSlot++;
		}
		assertEquals(5, screen.field_75151_b.get(machineSlot).func_75211_c().func_190916_E());

		// Shift-clicking back puts all five at player index 0. The handler slot machineSlot - 36
		// is then empty, which ties container numbering to handler numbering.
		screen.func_82846_b(w.player, machineSlot);
		assertEquals("5 worldsalad:shale", w.player.field_71071_by.field_70462_a.get(0).toString());
		assertTrue(inventory(tile).getStackInSlot(machineSlot - 36).func_190926_b());
	}

	@Test
	void anItemShiftClickedIntoABoilerMarksItForSaving() {
		MachineWorld w = new MachineWorld();
		w.place(BlockInit.BOILER.get());
		w.rightClick();
		// Opening the screen alone leaves the position out of the unsaved set; the shift-click
		// that moves an item in adds it.
		assertFalse(w.world.getUnsaved().contains(MachineWorld.POS));
		w.player.field_71071_by.field_70462_a.set(9, new ItemStack(shale(), 5));
		w.player.field_71070_bA.func_82846_b(w.player, 9);
		assertTrue(w.world.getUnsaved().contains(MachineWorld.POS));
	}

	@ParameterizedTest
	@MethodSource("machines")
	void breakingDropsTheInventory(String name, Class<?> container, int slots) {
		MachineWorld w = new MachineWorld();
		TileEntity tile = w.place(block(name));
		// Slot 0 gets 3 shale and the last slot a bowl. For one-slot machines both writes go to
		// slot 0 and the bowl replaces the shale, so only the bowl drops.
		inventory(tile).setStackInSlot(0, new ItemStack(shale(), 3));
		inventory(tile).setStackInSlot(slots - 1, new ItemStack(Items.field_151054_z));
		w.world.func_175656_a(MachineWorld.POS, Blocks.field_150350_a.func_176223_P());

		// Every entity is cast to ItemEntity, and empty stacks are dropped before the list is
		// compared in order.
		List<String> dropped = w.world.getEntities().stream().map(e -> ((ItemEntity) e).func_92059_d())
				.filter(s -> !s.func_190926_b()).map(ItemStack::toString).collect(Collectors.toList());
		assertEquals(slots > 1 ? "[3 worldsalad:shale, 1 minecraft:bowl]" : "[1 minecraft:bowl]", dropped.toString());
		assertNull(w.world.func_175625_s(MachineWorld.POS));
	}

	@ParameterizedTest
	@MethodSource("machines")
	void aComparatorReadsHowFullItIs(String name, Class<?> container, int slots) {
		MachineWorld w = new MachineWorld();
		TileEntity tile = w.place(block(name));
		BlockState state = w.world.func_180495_p(MachineWorld.POS);
		Block machine = state.func_177230_c();
		assertTrue(machine.func_149740_M(state));
		// An empty machine reads 0. With 64 shale in slot 0 it reads 1 + 14 / slots in integer
		// division: 3 for five slots, 5 for three, 2 for fourteen, and 15 for one.
		assertEquals(0, machine.func_180641_l(state, w.world, MachineWorld.POS));
		inventory(tile).setStackInSlot(0, new ItemStack(shale(), 64));
		assertEquals(1 + 14 / slots, machine.func_180641_l(state, w.world, MachineWorld.POS));
	}

	@ParameterizedTest
	@MethodSource("machines")
	void aSavedAndLoadedMachineKeepsItsItemsCountersAndName(String name, Class<?> container, int slots, String[] counters) throws Exception {
		MachineWorld w = new MachineWorld();
		TileEntity tile = w.place(new ItemStack(block(name)).func_200302_a(new StringTextComponent("Kept")), 0);
		inventory(tile).setStackInSlot(slots - 1, new ItemStack(shale(), 7));
		for (int i = 0; i < counters.length; i++) {
			// Counters are public int fields found by getField and set by reflection to 11, 12 and
			// 13 in row order. A counter that is not a public field makes the test throw.
			tile.getClass().getField(counters[i]).setInt(tile, 11 + i);
		}

		TileEntity loaded = tile.func_200662_C().func_200968_a();
		// A fresh tile of the same type reads the compound the original writes into a new
		// CompoundNBT.
		loaded.func_145839_a(tile.func_189515_b(new CompoundNBT()));
		assertEquals("7 worldsalad:shale", inventory(loaded).getStackInSlot(slots - 1).toString());
		// With more than one slot, slot 0 must load empty. With one slot, slots - 1 is 0, so it
		// holds the shale.
		assertEquals(slots > 1, inventory(loaded).getStackInSlot(0).func_190926_b());
		for (int i = 0; i < counters.length; i++) {
			assertEquals(11 + i, loaded.getClass().getField(counters[i]).getInt(loaded), counters[i]);
		}
		assertEquals("Kept", ((INamedContainerProvider) loaded).func_145748_c_().func_150261_e());
	}
}
