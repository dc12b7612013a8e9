/*
 * Shared base for the machine containers. The constructor records where the machine stands and
 * which block it must be, adds the player's inventory slots, and leaves the machine's slots to
 * subclasses, which add theirs after the super call. A static lookup turns the opening packet's
 * position into the typed tile entity for construction on the client. The validity check tests
 * that position against the block, and shift-click moves stacks between the two slot ranges split
 * at 36.
 */
package com.syvozo.worldsalad.container;

import java.util.Objects;
import java.util.function.Supplier;

import javax.annotation.Nonnull;

import net.minecraft.block.Block;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IWorldPosCallable;

/**
 * Common base for the machine containers added after the first three, laid out as they are: the 36
 * player inventory slots first (hotbar 0-8, main inventory 9-35), then the machine's own slots from
 * 36 on, which each subclass adds.
 */
public abstract class ModMachineContainer extends Container {

	/**
	 * The boundary between player and machine slots. It holds only because the constructor adds
	 * exactly 36 player slots before any subclass adds its own.
	 */
	private static final int PLAYER_SLOTS = 36;

	private final IWorldPosCallable canInteractWithCallable;
	private final Supplier<? extends Block> block;

	protected ModMachineContainer(ContainerType<?> type, int windowID, PlayerInventory playerInv, TileEntity tile, Supplier<? extends Block> block) {
		super(type, windowID);
		// Captured once from the tile's world and position; the validity check later tests that
		// spot against the expected block.
		this.canInteractWithCallable = IWorldPosCallable.func_221488_a(tile.func_145831_w(), tile.func_174877_v());
		this.block = block;

		// Slots sit 18 pixels apart from x 8: the hotbar at y 142, the three main rows from y 84.
		for (int column = 0; column < 9; column++) {
			func_75146_a(new Slot(playerInv, column, 8 + column * 18, 142));
		}
		for (int row = 0; row < 3; row++) {
			for (int column = 0; column < 9; column++) {
				// Inventory index 9 + row * 9 + column: row 0, column 0 is index 9 at 8, 84, and
				// row 2, column 8 is index 35 at 152, 120.
				func_75146_a(new Slot(playerInv, 9 + row * 9 + column, 8 + column * 18, 84 + row * 18));
			}
		}
	}

	/**
	 * The tile entity of the given class at the position the opening packet carries, looked up in the
	 * player's world. Throws when there is none, so no container is built without its machine.
	 */
	protected static <T extends TileEntity> T getTileEntity(PlayerInventory playerInv, PacketBuffer data, Class<T> tileClass) {
		Objects.requireNonNull(playerInv, "playerInv cannot be null");
		Objects.requireNonNull(data, "data cannot be null");
		// Reads a block position from the packet and asks the player's world for the tile there,
		// so the opener must write that position into the packet.
		TileEntity tileAtPos = playerInv.field_70458_d.field_70170_p.func_175625_s(data.func_179259_c());
		// isInstance is false for null, so an empty position also reaches the throw.
		if (tileClass.isInstance(tileAtPos)) {
			return tileClass.cast(tileAtPos);
		}
		throw new IllegalStateException("TileEntity is not correct " + tileAtPos);
	}

	@Override
	public boolean func_75145_c(PlayerEntity playerIn) {
		// The block supplier is read on every check and compared against the saved position.
		return func_216963_a(this.canInteractWithCallable, playerIn, this.block.get());
	}

	/**
	 * Shift-click: a stack in the player's slots moves into the machine's (last slot first, so fuel
	 * and flux powder find their own slots), a stack in the machine's moves to the player's.
	 */
	@Nonnull
	@Override
	public ItemStack func_82846_b(PlayerEntity player, int index) {
		Slot slot = this.field_75151_b.get(index);
		// An empty slot returns an empty stack, which ends the shift-click with nothing moved.
		if (slot == null || !slot.func_75216_d()) {
			return ItemStack.field_190927_a;
		}
		ItemStack slotStack = slot.func_75211_c();
		// A copy of the stack as it was before the merge, which then changes slotStack in place.
		ItemStack returnStack = slotStack.func_77946_l();
		// Player slots 0-35 merge into 36 through the last slot, searched backwards; machine slots
		// merge into 0-35 forwards. A false result means nothing moved, and the click returns
		// empty.
		boolean moved = index < PLAYER_SLOTS ? this.func_75135_a(slotStack, PLAYER_SLOTS, this.field_75151_b.size(), true)
				: this.func_75135_a(slotStack, 0, PLAYER_SLOTS, false);
		if (!moved) {
			return ItemStack.field_190927_a;
		}
		// If the merge took the whole stack, the slot is set empty; otherwise it is only marked
		// changed, so the partial count is kept.
		if (slotStack.func_190926_b()) {
			slot.func_75215_d(ItemStack.field_190927_a);
		} else {
			slot.func_75218_e();
		}
		// The slot's take hook then runs with the player and whatever is left of the stack.
		slot.func_190901_a(player, slotStack);
		return returnStack;
	}
}
