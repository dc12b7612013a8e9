// Plain stand-in for Minecraft's net.minecraft.inventory.container.Container, not Minecraft's code.
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IWorldPosCallable;
import net.minecraft.util.IntReferenceHolder;
import net.minecraft.util.math.BlockPos;

/** The slots and tracked ints of an open screen, numbered in the order they were added. */
public abstract class Container {
    public final List<Slot> field_75151_b = new ArrayList<>();
    private final List<IntReferenceHolder> trackedInts = new ArrayList<>();
    @Nullable
    private final ContainerType<?> containerType;
    public final int field_75152_c;

    protected Container(@Nullable ContainerType<?> type, int id) {
        this.containerType = type;
        this.field_75152_c = id;
    }

    /**
     * Gives null for a container made without a type, where the game throws an
     * UnsupportedOperationException.
     */
    public ContainerType<?> func_216957_a() {
        return containerType;
    }

    protected Slot func_75146_a(Slot slot) {
        field_75151_b.add(slot);
        return slot;
    }

    protected IntReferenceHolder func_216958_a(IntReferenceHolder holder) {
        trackedInts.add(holder);
        return holder;
    }

    public abstract boolean func_75145_c(PlayerEntity player);

    /** A block's screen stays open while that block is still there and the player within 8 blocks of it. */
    protected static boolean func_216963_a(IWorldPosCallable worldPos, PlayerEntity player, Block block) {
        return worldPos.func_221485_a((world, pos) -> world.func_180495_p(pos).func_177230_c() == block && distanceSq(player, pos) <= 64.0D, true);
    }

    private static double distanceSq(PlayerEntity player, BlockPos pos) {
        double dx = player.func_226277_ct_() - (pos.func_177958_n() + 0.5D);
        double dy = player.func_226278_cu_() - (pos.func_177956_o() + 0.5D);
        double dz = player.func_226281_cx_() - (pos.func_177952_p() + 0.5D);
        return dx * dx + dy * dy + dz * dz;
    }

    /**
     * The game's Container returns an empty stack here unless a subclass overrides it; this stub
     * returns the slot's own stack.
     */
    public ItemStack func_82846_b(PlayerEntity player, int index) {
        Slot slot = field_75151_b.get(index);
        return slot != null ? slot.func_75211_c() : ItemStack.field_190927_a;
    }

    /**
     * Moves the stack into the slots from start to end (backwards if asked) that accept it: first onto
     * stacks of the same item, then into empty slots, each up to its limit. True if anything moved.
     */
    protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int n = 0; n < endIndex - startIndex && !stack.func_190926_b(); n++) {
                Slot slot = field_75151_b.get(reverseDirection ? endIndex - 1 - n : startIndex + n);
                ItemStack held = slot.func_75211_c();
                int limit = Math.min(slot.func_178170_b(stack), stack.func_77976_d());
                if (!slot.func_75214_a(stack)) {
                    continue;
                }
                // Merges on the item alone, where the game also needs equal tags and skips this
                // pass for items that cannot stack.
                if (pass == 0 && !held.func_190926_b() && held.func_77973_b() == stack.func_77973_b() && held.func_190916_E() < limit) {
                    int added = Math.min(limit - held.func_190916_E(), stack.func_190916_E());
                    held.func_190917_f(added);
                    stack.func_190918_g(added);
                    slot.func_75218_e();
                    moved = true;
                } else if (pass == 1 && held.func_190926_b()) {
                    ItemStack put = stack.func_77946_l();
                    put.func_190920_e(Math.min(limit, stack.func_190916_E()));
                    stack.func_190918_g(put.func_190916_E());
                    slot.func_75215_d(put);
                    moved = true;
                }
            }
        }
        return moved;
    }

    /** A comparator's reading of a tile entity: 0 unless it is an IInventory, else 1 + 14 x how full it is, 0 when empty. */
    public static int func_178144_a(@Nullable TileEntity te) {
        if (!(te instanceof IInventory)) {
            return 0;
        }
        IInventory inv = (IInventory) te;
        int filled = 0;
        float fill = 0.0F;
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            ItemStack stack = inv.func_70301_a(i);
            if (!stack.func_190926_b()) {
                fill += stack.func_190916_E() / (float) Math.min(inv.func_70297_j_(), stack.func_77976_d());
                filled++;
            }
        }
        return inv.func_70302_i_() == 0 ? 0 : (int) Math.floor(fill / inv.func_70302_i_() * 14.0F) + (filled > 0 ? 1 : 0);
    }
}
