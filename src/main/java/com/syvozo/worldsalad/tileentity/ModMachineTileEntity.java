/*
 * Holds a machine's inventory and optional custom name and turns them into NBT and back; the same
 * tag serves world saves, the chunk update tag and the per-block update packet, so a client tile
 * loads exactly what the server writes. The inventory's change hook marks the tile dirty, and the
 * inventory is handed out both through getInventory and as the item handler capability, on every
 * side.
 */
package com.syvozo.worldsalad.tileentity;

import com.syvozo.worldsalad.util.WorldSaladItemHandler;

import javax.annotation.Nullable;

import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.Direction;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

/**
 * Common base for the machine tile entities added after the first two, kept as they keep theirs: a
 * named inventory that is saved, loaded, sent to clients in full and exposed on every side; a change
 * to it marks the tile for saving.
 * Subclasses save and load their own counters by overriding read and write and calling these.
 */
public abstract class ModMachineTileEntity extends TileEntity implements INamedContainerProvider {

	/**
	 * Null means no custom name; set when a named item places the block, and saved only while
	 * non-null.
	 */
	private ITextComponent customName;
	private final String name;
	/**
	 * Its slot count is fixed by the constructor; loading replaces contents but never the size.
	 */
	protected final WorldSaladItemHandler inventory;

	/**
	 * name is the machine's name in the container.worldsalad translation keys.
	 */
	protected ModMachineTileEntity(TileEntityType<?> tileEntityTypeIn, int slots, String name) {
		super(tileEntityTypeIn);
		// Every slot change marks this tile dirty, so subclasses need not do it after each edit.
		this.inventory = new WorldSaladItemHandler(slots) {
			@Override
			protected void onContentsChanged(int slot) {
				ModMachineTileEntity.this.func_70296_d();
			}
		};
		this.name = name;
	}

	public void setCustomName(ITextComponent name) {
		this.customName = name;
	}

	public ITextComponent getName() {
		// Example: the name "kiln" gives the key container.worldsalad.kiln.
		return this.customName != null ? this.customName : new TranslationTextComponent("container.worldsalad." + this.name);
	}

	@Nullable
	public ITextComponent getCustomName() {
		return this.customName;
	}

	@Override
	public ITextComponent func_145748_c_() {
		// The container title is the same name getName gives.
		return this.getName();
	}

	public final IItemHandlerModifiable getInventory() {
		return this.inventory;
	}

	@Override
	public void func_145839_a(CompoundNBT compound) {
		super.func_145839_a(compound);
		// Tag type 8 is a string; a tag without the key keeps any name the tile already had.
		if (compound.func_150297_b("CustomName", 8)) {
			this.customName = ITextComponent.Serializer.func_150699_a(compound.func_74779_i("CustomName"));
		}
		// Slots missing from the tag load as empty.
		NonNullList<ItemStack> inv = NonNullList.func_191197_a(this.inventory.getSlots(), ItemStack.field_190927_a);
		// Saved slot indexes outside the list's size find no place in it.
		ItemStackHelper.func_191283_b(compound, inv);
		this.inventory.setNonNullList(inv);
	}

	@Override
	public CompoundNBT func_189515_b(CompoundNBT compound) {
		super.func_189515_b(compound);
		if (this.customName != null) {
			// Stored as JSON text and read back by the matching serializer call in read.
			compound.func_74778_a("CustomName", ITextComponent.Serializer.func_150696_a(this.customName));
		}
		// Every slot is passed in; the helper leaves empty slots out of the saved list.
		ItemStackHelper.func_191282_a(compound, this.inventory.toNonNullList());
		return compound;
	}

	@Nullable
	@Override
	public SUpdateTileEntityPacket func_189518_D_() {
		// Carries the full tag, so every update packet resends the whole inventory and name.
		return new SUpdateTileEntityPacket(this.field_174879_c, 0, this.func_189517_E_());
	}

	@Override
	public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
		// The client reuses read, so a packet without CustomName leaves the client's old name in
		// place.
		this.func_145839_a(pkt.func_148857_g());
	}

	@Override
	public CompoundNBT func_189517_E_() {
		// Same content as a save, built on a fresh tag.
		return this.func_189515_b(new CompoundNBT());
	}

	@Override
	public void handleUpdateTag(CompoundNBT nbt) {
		this.func_145839_a(nbt);
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		// Any side, null included, gets the same handler; other capabilities come back empty.
		return CapabilityItemHandler.ITEM_HANDLER_CAPABILITY.orEmpty(cap, LazyOptional.of(() -> this.inventory));
	}
}
