/*
 * Checks the mod's machines end to end in a MachineWorld. Each test places a machine through the
 * player, then fills it either by setting slots directly or by shift-clicking through the opened
 * container. It then ticks the world and checks slots, block-state properties and counters such as
 * maxFuel, energyLeft and fluidLeft. ModLoader.load must run once before any test, because the
 * BlockInit and ItemInit entries are read through get(). Every test builds its own worlds, so
 * counts carry over only within one test.
 */
package com.syvozo.worldsalad;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.syvozo.worldsalad.container.ArchaeologyStationContainer;
import com.syvozo.worldsalad.container.DisplayStandContainer;
import com.syvozo.worldsalad.init.BlockInit;
import com.syvozo.worldsalad.init.ItemInit;
import com.syvozo.worldsalad.objects.blocks.machines.AlloyFurnaceBlock;
import com.syvozo.worldsalad.objects.blocks.machines.IncensePlateBlock;
import com.syvozo.worldsalad.objects.blocks.machines.KilnBlock;
import com.syvozo.worldsalad.tileentity.AlloyFurnaceTileEntity;
import com.syvozo.worldsalad.tileentity.ArchaeologyStationTileEntity;
import com.syvozo.worldsalad.tileentity.DisplayStandTileEntity;
import com.syvozo.worldsalad.tileentity.FloatationBinTileEntity;
import com.syvozo.worldsalad.tileentity.KilnTileEntity;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.passive.WolfEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.items.IItemHandlerModifiable;

class MachinesTest {
	/**
	 * Set by start after the mod has loaded; it is null until then.
	 */
	static Item FUEL;

	@BeforeAll
	static void start() throws Exception {
		ModLoader.load();
		// The mod's fiery coal burns 3200 ticks through Forge's item hook.
		FUEL = ItemInit.FIERY_COAL.get();
	}

	static ItemStack stack(Item item, int count) {
		return new ItemStack(item, count);
	}

	static ItemStack stack(Item item) {
		return new ItemStack(item);
	}

	/**
	 * Puts the three recipe inputs, one of each, into slots 0 to 2. The slot 0 item is the one
	 * that is kept when no alloy is made.
	 */
	static void alloyInputs(IItemHandlerModifiable inv) {
		inv.setStackInSlot(0, stack(Items.field_151133_ar));
		inv.setStackInSlot(1, stack(Items.field_151054_z));
		inv.setStackInSlot(2, stack(Items.field_196106_bc));
	}

	@Test
	void alloyFurnaceMakesTheAlloyInFourHundredTicksWhileLit() {
		MachineWorld w = new MachineWorld();
		AlloyFurnaceTileEntity furnace = w.place(BlockInit.ALLOY_FURNACE.get());
		alloyInputs(furnace.getInventory());
		// Shift-clicked in, the fuel finds the fuel slot.
		w.rightClick();
		// The same index 9 is used for the player's inventory list and for the container's
		// shift-click, so the check that follows relies on container slot 9 being that stack.
		w.player.field_71071_by.field_70462_a.set(9, stack(FUEL));
		w.player.field_71070_bA.func_82846_b(w.player, 9);
		assertSame(FUEL, furnace.getInventory().getStackInSlot(3).func_77973_b());

		// 399 ticks is one short of the 400-tick run. The furnace is already lit and its block
		// reports 13, but slot 4 has no alloy yet.
		w.tick(399);
		BlockState lit = w.world.func_180495_p(MachineWorld.POS);
		assertTrue(lit.func_177229_b(AlloyFurnaceBlock.LIT));
		assertEquals(13, lit.func_177230_c().func_149750_m(lit));
		assertTrue(furnace.getInventory().getStackInSlot(4).func_190926_b());

		// The 400th tick finishes the run: two name tags land in slot 4, and slots 0 to 3 are all
		// emptied, including the one coal taken into the burn.
		w.tick(1);
		assertEquals("2 minecraft:name_tag", furnace.getInventory().getStackInSlot(4).toString());
		for (int slot = 0; slot < 4; slot++) {
			assertTrue(furnace.getInventory().getStackInSlot(slot).func_190926_b());
		}

		// E6: one fiery coal burns 3200 ticks, counted from the tick after it was taken.
		assertEquals(3200, furnace.maxFuel);
		// Worked count: the coal was taken on tick 1, so its 3200 ticks run from tick 2 through
		// tick 3201. After 400 + 2800 = 3200 ticks it is still lit, and tick 3201 puts it out,
		// with the block reporting 0.
		w.tick(2800);
		assertTrue(w.world.func_180495_p(MachineWorld.POS).func_177229_b(AlloyFurnaceBlock.LIT));
		w.tick(1);
		BlockState out = w.world.func_180495_p(MachineWorld.POS);
		assertFalse(out.func_177229_b(AlloyFurnaceBlock.LIT));
		assertEquals(0, out.func_177230_c().func_149750_m(out));
	}

	@Test
	void alloyFurnaceLeavesAnEmptyBucketAndStopsWhenTheOutputCannotTakeTheAlloy() {
		MachineWorld w = new MachineWorld();
		AlloyFurnaceTileEntity furnace = w.place(BlockInit.ALLOY_FURNACE.get());
		alloyInputs(furnace.getInventory());
		// A filled bucket as fuel: one tick later the fuel slot holds the empty bucket and maxFuel
		// reads 20000.
		furnace.getInventory().setStackInSlot(3, stack(Items.field_151129_at));
		w.tick(1);
		assertSame(Items.field_151133_ar, furnace.getInventory().getStackInSlot(3).func_77973_b());
		assertEquals(20000, furnace.maxFuel);

		// Slot 4 already holds a bowl, which the alloy cannot stack onto. After a full 400 ticks
		// nothing is made, the inputs and coal stay where they were, and the furnace never lights.
		MachineWorld blocked = new MachineWorld();
		AlloyFurnaceTileEntity full = blocked.place(BlockInit.ALLOY_FURNACE.get());
		alloyInputs(full.getInventory());
		full.getInventory().setStackInSlot(3, stack(FUEL));
		full.getInventory().setStackInSlot(4, stack(Items.field_151054_z));
		blocked.tick(400);
		assertEquals("1 minecraft:bowl", full.getInventory().getStackInSlot(4).toString());
		assertEquals("1 minecraft:bucket", full.getInventory().getStackInSlot(0).toString());
		assertSame(FUEL, full.getInventory().getStackInSlot(3).func_77973_b());
		assertFalse(blocked.world.func_180495_p(MachineWorld.POS).func_177229_b(AlloyFurnaceBlock.LIT));

		// Two name tags do not fit onto 63: no alloy is made and no input is used.
		MachineWorld crowded = new MachineWorld();
		AlloyFurnaceTileEntity nearlyFull = crowded.place(BlockInit.ALLOY_FURNACE.get());
		alloyInputs(nearlyFull.getInventory());
		nearlyFull.getInventory().setStackInSlot(3, stack(FUEL));
		nearlyFull.getInventory().setStackInSlot(4, stack(Items.field_151057_cb, 63));
		// 400 ticks would finish a run, so an unchanged count shows that the fit check stopped it:
		// 63 + 2 is 65, past a full stack of 64.
		crowded.tick(400);
		assertEquals("63 minecraft:name_tag", nearlyFull.getInventory().getStackInSlot(4).toString());
		assertEquals("1 minecraft:bucket", nearlyFull.getInventory().getStackInSlot(0).toString());
	}

	@Test
	void kilnFiresItsInputWithFuel() {
		MachineWorld w = new MachineWorld();
		KilnTileEntity kiln = w.place(BlockInit.KILN.get());
		// Two bone meal as input and a filled bucket as fuel. One run uses one input, so 1 should
		// be left.
		kiln.getInventory().setStackInSlot(0, stack(Items.field_196106_bc, 2));
		kiln.getInventory().setStackInSlot(1, stack(Items.field_151129_at));

		// At 399 ticks the kiln is lit and the output is empty, yet the fuel slot already holds
		// the empty bucket: the fuel was taken on the first tick.
		w.tick(399);
		assertTrue(w.world.func_180495_p(MachineWorld.POS).func_177229_b(KilnBlock.LIT));
		assertTrue(kiln.getInventory().getStackInSlot(2).func_190926_b());
		assertSame(Items.field_151133_ar, kiln.getInventory().getStackInSlot(1).func_77973_b());
		w.tick(1);
		assertEquals("1 minecraft:bowl", kiln.getInventory().getStackInSlot(2).toString());
		assertEquals(1, kiln.getInventory().getStackInSlot(0).func_190916_E());

		// Without fuel nothing burns and nothing is fired.
		MachineWorld cold = new MachineWorld();
		KilnTileEntity unfired = cold.place(BlockInit.KILN.get());
		unfired.getInventory().setStackInSlot(0, stack(Items.field_196106_bc));
		// A full run's worth of ticks with the fuel slot never filled.
		cold.tick(400);
		assertTrue(unfired.getInventory().getStackInSlot(2).func_190926_b());
		assertFalse(cold.world.func_180495_p(MachineWorld.POS).func_177229_b(KilnBlock.LIT));
	}

	@Test
	void floatationBinRunsOnFluxPowderAndPineOil() {
		MachineWorld w = new MachineWorld();
		FloatationBinTileEntity bin = w.place(BlockInit.FLOATATION_BIN.get());
		IItemHandlerModifiable inv = bin.getInventory();
		// Slot 0 gets a bowl as input, slot 2 a pine oil bucket for fluid and slot 3 three flux
		// powders for energy.
		inv.setStackInSlot(0, stack(Items.field_151054_z));
		inv.setStackInSlot(2, stack(ItemInit.PINE_OIL_BUCKET.get()));
		inv.setStackInSlot(3, stack(ItemInit.FLUX_POWDER.get(), 3));

		// On the very first tick the bin empties the pine oil bucket into fluidLeft (100), takes
		// one flux powder, and has already spent one unit, so energyLeft reads 199.
		w.tick(1);
		assertEquals(199, bin.energyLeft);
		assertEquals(100, bin.fluidLeft);
		assertSame(Items.field_151133_ar, inv.getStackInSlot(2).func_77973_b());
		assertEquals(2, inv.getStackInSlot(3).func_190916_E());

		// Tick 400 ends the run: the bowl is used up and three bone meal go into each of slots 1
		// and 4. Fluid drops from 100 to 80, so one run costs 20.
		w.tick(399);
		assertEquals("3 minecraft:bone_meal", inv.getStackInSlot(1).toString());
		assertEquals("3 minecraft:bone_meal", inv.getStackInSlot(4).toString());
		assertTrue(inv.getStackInSlot(0).func_190926_b());
		assertEquals(80, bin.fluidLeft);
		assertEquals(200, bin.energyLeft);

		// Three more do not fit onto 62: the bin makes nothing and keeps its input.
		inv.setStackInSlot(0, stack(Items.field_151054_z));
		inv.setStackInSlot(1, stack(Items.field_196106_bc, 62));
		inv.setStackInSlot(3, stack(ItemInit.FLUX_POWDER.get(), 2));
		// 62 + 3 is 65, past a stack of 64, so 400 ticks make nothing and the bowl stays in slot
		// 0.
		w.tick(400);
		assertEquals("62 minecraft:bone_meal", inv.getStackInSlot(1).toString());
		assertEquals("1 minecraft:bowl", inv.getStackInSlot(0).toString());
	}

	@Test
	void archaeologyStationTakesOnlySedimentAndSiftsItIntoAFind() {
		MachineWorld w = new MachineWorld();
		ArchaeologyStationTileEntity station = w.place(BlockInit.ARCHAEOLOGY_STATION.get());
		// The right-click opens the station's container as the player's open container, which the
		// cast below depends on.
		w.rightClick();
		ArchaeologyStationContainer screen = (ArchaeologyStationContainer) w.player.field_71070_bA;
		w.player.field_71071_by.field_70462_a.set(9, stack(Items.field_151054_z));
		w.player.field_71071_by.field_70462_a.set(10, stack(BlockInit.SHALE.get().func_199767_j()));
		w.player.field_71071_by.field_70462_a.set(11, stack(ItemInit.FLUX_POWDER.get()));

		// Shift-clicking the bowl moves nothing: the result is empty, the bowl stays in the
		// player's slot, and the station's slot 0 stays empty.
		assertTrue(screen.func_82846_b(w.player, 9).func_190926_b());
		assertEquals("1 minecraft:bowl", w.player.field_71071_by.field_70462_a.get(9).toString());
		assertTrue(station.getInventory().getStackInSlot(0).func_190926_b());
		// Shale goes in. The flux powder clicked after it does not join slot 0, which ends with
		// just the one shale.
		screen.func_82846_b(w.player, 10);
		screen.func_82846_b(w.player, 11);
		assertEquals("1 worldsalad:shale", station.getInventory().getStackInSlot(0).toString());

		// Sifting takes 50 ticks. After 49, slot 2 is still empty; after 50 it holds a find,
		// picked at random among three items, so the check accepts any of them. energyLeft then
		// reads 150.
		w.tick(49);
		assertTrue(station.getInventory().getStackInSlot(2).func_190926_b());
		w.tick(1);
		ItemStack find = station.getInventory().getStackInSlot(2);
		assertTrue(Arrays.asList(Items.field_196106_bc, Items.field_151054_z, Items.field_151057_cb).contains(find.func_77973_b()), find.toString());
		assertTrue(station.getInventory().getStackInSlot(0).func_190926_b());
		assertEquals(150, station.energyLeft);

		// A non-sediment that reaches the slot another way is not sifted.
		station.getInventory().setStackInSlot(0, stack(Items.field_151054_z));
		// Over 50 more ticks energyLeft stays at 150 and slot 3 stays empty, so the station
		// neither spends energy nor sifts the bowl.
		w.tick(50);
		assertEquals(150, station.energyLeft);
		assertTrue(station.getInventory().getStackInSlot(3).func_190926_b());
	}

	@Test
	void displayStandHoldsOneItemThatIsSavedSyncedAndDropped() {
		MachineWorld w = new MachineWorld();
		DisplayStandTileEntity stand = w.place(BlockInit.DISPLAY_STAND.get());
		// Besides opening the server container, the right-click has NetworkHooks record a
		// client-side container; it must be the stand's, with 37 slots.
		w.rightClick();
		Container screen = w.player.field_71070_bA;
		assertSame(DisplayStandContainer.class, NetworkHooks.clientContainer.getClass());
		assertEquals(37, NetworkHooks.clientContainer.field_75151_b.size());
		w.player.field_71071_by.field_70462_a.set(9, stack(Items.field_151054_z, 3));
		screen.func_82846_b(w.player, 9);
		assertEquals("3 minecraft:bowl", stand.func_70301_a(0).toString());

		// A fresh stand reading the saved tag must show the same stack, proving the item survives
		// a save and load.
		DisplayStandTileEntity loaded = new DisplayStandTileEntity();
		loaded.func_145839_a(stand.func_189515_b(new CompoundNBT()));
		assertEquals("3 minecraft:bowl", loaded.func_70301_a(0).toString());
		// The client's stand, which the renderer draws from, takes the item from the update packet.
		DisplayStandTileEntity client = new DisplayStandTileEntity();
		// No connection is passed, so the update has to come from the packet alone.
		client.onDataPacket(null, stand.func_189518_D_());
		assertEquals("[3 minecraft:bowl]", client.func_190576_q().toString());

		// Replacing the block at POS with another block drops the stand's stack as an item entity
		// and removes the tile entity.
		w.world.func_175656_a(MachineWorld.POS, Blocks.field_150350_a.func_176223_P());
		// MachineWorld's player is never added to the world, so the drop is the world's first
		// entity.
		assertEquals("3 minecraft:bowl", ((ItemEntity) w.world.getEntities().get(0)).func_92059_d().toString());
		assertNull(w.world.func_175625_s(MachineWorld.POS));
	}

	@Test
	void incensePlateBurnsAScentedStickForPlayersAndWolvesWithinFifteenBlocks() {
		MachineWorld w = new MachineWorld();
		w.place(BlockInit.INCENSE_PLATE.get());
		// Two sticks, so the one left in hand shows the plate takes exactly one.
		ItemStack sticks = stack(ItemInit.INCENSE_STICK_SPEED.get(), 2);
		w.player.func_184611_a(Hand.MAIN_HAND, sticks);
		w.rightClick();
		BlockState plate = w.world.func_180495_p(MachineWorld.POS);
		assertTrue(plate.func_177229_b(IncensePlateBlock.HAS_STICK));
		assertEquals(4, plate.func_177229_b(IncensePlateBlock.STICK_TYPE));
		assertEquals(1, sticks.func_190916_E());

		// A second right-click, with the new item in hand, lights the stick.
		w.player.func_184611_a(Hand.MAIN_HAND, stack(Items.field_151033_d));
		w.rightClick();
		assertTrue(w.world.func_180495_p(MachineWorld.POS).func_177229_b(IncensePlateBlock.LIT));
		// The wolf at 15 blocks is in range, the zombie at 3 is close but is not a kind the
		// incense reaches, and the wolf at 17 is out of range. at also adds the player to the
		// world, so it is one of the entities that tick.
		WolfEntity wolf = at(EntityType.field_200724_aC.func_200721_a(w.world), w, 15);
		ZombieEntity zombie = at(EntityType.field_200725_aD.func_200721_a(w.world), w, 3);
		WolfEntity farWolf = at(EntityType.field_200724_aC.func_200721_a(w.world), w, 17);
		at(w.player, w, 0);
		w.tick(1);
		assertTrue(w.player.func_70644_a(Effects.field_76424_c));
		assertTrue(wolf.func_70644_a(Effects.field_76424_c));
		assertFalse(zombie.func_70644_a(Effects.field_76424_c));
		assertFalse(farWolf.func_70644_a(Effects.field_76424_c));

		// An empty hand takes the stick back: the plate loses both HAS_STICK and LIT, and the
		// speed stick goes to inventory slot 0, which the empty hand left free.
		w.player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
		w.rightClick();
		plate = w.world.func_180495_p(MachineWorld.POS);
		assertFalse(plate.func_177229_b(IncensePlateBlock.HAS_STICK) || plate.func_177229_b(IncensePlateBlock.LIT));
		assertSame(ItemInit.INCENSE_STICK_SPEED.get(), w.player.field_71071_by.func_70301_a(0).func_77973_b(), "the speed stick comes back");
	}

	/**
	 * Puts the entity at (x, 1, 0), level with POS and the plate at x 0, so x is its distance from
	 * the plate. It is then added to the world so that it ticks.
	 */
	static <T extends Entity> T at(T entity, MachineWorld w, double x) {
		entity.func_70107_b(x, 1, 0);
		w.world.func_217376_c(entity);
		return entity;
	}
}
