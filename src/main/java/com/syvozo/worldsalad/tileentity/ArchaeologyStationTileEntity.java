/*
 * Each server tick follows a fixed order: clear progress without sediment or energy, turn one flux
 * powder into energy if all of it fits under energyMax, spend one energy for one step of progress,
 * and at full progress place a random find and use up one sediment. The find list is read from
 * FINDS_FILE once and kept in a static field that every station shares. Progress and energy are
 * saved with the inventory; energyMax is not.
 */
package com.syvozo.worldsalad.tileentity;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.syvozo.worldsalad.container.ArchaeologyStationContainer;
import com.syvozo.worldsalad.container.slots.ArchaeologyStationInputSlot;
import com.syvozo.worldsalad.init.ItemInit;
import com.syvozo.worldsalad.init.TileEntityInit;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Sifts sediment for finds. Slot 0 holds sediment, slot 1 flux powder and slots 2 to 13 the finds.
 * Each sediment takes 50 ticks of work at one energy a tick; each flux powder gives 200 energy.
 */
public class ArchaeologyStationTileEntity extends ModMachineTileEntity implements ITickableTileEntity {

	/**
	 * The items a sediment can give, as item ids in a JSON list; one is drawn at random per sediment.
	 */
	private static final String FINDS_FILE = "/data/worldsalad/archaeology_finds.json";
	/**
	 * Null until getFinds first runs, then shared by every station.
	 */
	private static List<ResourceLocation> finds;

	/**
	 * Runs from 0 to maxSmeltTime and stays at maxSmeltTime while no output slot takes a find.
	 */
	public int currentSmeltTime = 0;
	public final int maxSmeltTime = 50;
	public int energyLeft = 0;
	/**
	 * The tick never raises energyLeft above this, because flux is only taken when 200 more still
	 * fits.
	 */
	public int energyMax = 1000;

	public ArchaeologyStationTileEntity(TileEntityType<?> tileEntityTypeIn) {
		// 14 slots: sediment, flux powder and 12 output slots.
		super(tileEntityTypeIn, 14, "archaeology_station");
	}

	public ArchaeologyStationTileEntity() {
		this(TileEntityInit.ARCHAEOLOGY_STATION.get());
	}

	@Override
	public Container createMenu(int windowID, PlayerInventory playerInv, PlayerEntity playerIn) {
		return new ArchaeologyStationContainer(windowID, playerInv, this);
	}

	@Override
	public void func_73660_a() {
		if (this.field_145850_b == null || this.field_145850_b.field_72995_K) {
			return;
		}
		boolean dirty = false;
		// Which stacks count as sediment is decided by the input slot's own check.
		boolean hasSediment = ArchaeologyStationInputSlot.isValidBlock(inventory.getStackInSlot(0));
		// Progress is lost, not paused, without sediment or energy.
		if (!hasSediment || this.energyLeft == 0) {
			this.currentSmeltTime = 0;
		}
		// Example: at 850 energy, 850 + 200 = 1050 is over 1000, so the flux waits until energy
		// falls to 800.
		if (inventory.getStackInSlot(1).func_77973_b() == ItemInit.FLUX_POWDER.get() && this.energyLeft + 200 <= this.energyMax) {
			inventory.decrStackSize(1, 1);
			this.energyLeft += 200;
		}
		// One energy per step, so a sediment costs 50 energy and one flux powder covers four
		// sediments.
		if (hasSediment && this.energyLeft > 0 && this.currentSmeltTime < this.maxSmeltTime) {
			this.energyLeft--;
			this.currentSmeltTime++;
			dirty = true;
		}
		// With every output slot full the sediment waits at full progress.
		if (this.currentSmeltTime == this.maxSmeltTime && putFind()) {
			this.currentSmeltTime = 0;
			inventory.decrStackSize(0, 1);
		}
		// Only a tick that made progress marks the tile and syncs it; flag 2 sends the block
		// update to clients.
		if (dirty) {
			this.func_70296_d();
			this.field_145850_b.func_184138_a(this.func_174877_v(), this.func_195044_w(), this.func_195044_w(), 0b0010);
		}
	}

	/**
	 * Draws one find and puts it into the first output slot that takes it; false if none does.
	 */
	private boolean putFind() {
		List<ResourceLocation> all = getFinds();
		// A new find is drawn on every attempt, so while the outputs are full each tick draws
		// again.
		ItemStack find = new ItemStack(ForgeRegistries.ITEMS.getValue(all.get(this.field_145850_b.field_73012_v.nextInt(all.size()))));
		for (int slot = 2; slot < inventory.getSlots(); slot++) {
			// A find is a single item, so a slot either takes it whole or leaves it; a refused
			// find leaves no trace.
			if (inventory.insertItem(slot, find, false).func_190926_b()) {
				return true;
			}
		}
		return false;
	}

	private static List<ResourceLocation> getFinds() {
		if (finds == null) {
			// Read from the classpath as UTF-8; every array element must be a string item id.
			try (Reader reader = new InputStreamReader(ArchaeologyStationTileEntity.class.getResourceAsStream(FINDS_FILE), StandardCharsets.UTF_8)) {
				List<ResourceLocation> read = new ArrayList<>();
				for (JsonElement id : new JsonParser().parse(reader).getAsJsonArray()) {
					read.add(new ResourceLocation(id.getAsString()));
				}
				// Assigned only after every id has parsed, so a failed read leaves finds null and
				// the next call tries again.
				finds = read;
			} catch (IOException e) {
				// Read errors leave the tick as an unchecked exception.
				throw new UncheckedIOException(e);
			}
		}
		return finds;
	}

	@Override
	public void func_145839_a(CompoundNBT compound) {
		super.func_145839_a(compound);
		// Missing keys read as 0, so a tag without them starts with no progress and no energy.
		this.currentSmeltTime = compound.func_74762_e("CurrentSmeltTime");
		this.energyLeft = compound.func_74762_e("EnergyLeft");
	}

	@Override
	public CompoundNBT func_189515_b(CompoundNBT compound) {
		super.func_189515_b(compound);
		compound.func_74768_a("CurrentSmeltTime", this.currentSmeltTime);
		compound.func_74768_a("EnergyLeft", this.energyLeft);
		return compound;
	}
}
