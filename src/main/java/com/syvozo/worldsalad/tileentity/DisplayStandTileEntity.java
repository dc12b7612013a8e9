/*
 * Keeps a single-slot item store for a display stand block, saves it to and loads it from NBT
 * compounds, and opens it through DisplayStandContainer. Putting a different stack into a slot
 * through the slot setter marks the stand changed, which also asks the world to send a block
 * update to clients. The update packet and the update tag both carry the full saved compound, and
 * the receiving side feeds it back through the same read method, so each client's displayed item
 * follows the server's list. The slot count is always the size of the current list.
 */
package com.syvozo.worldsalad.tileentity;

import com.syvozo.worldsalad.container.DisplayStandContainer;
import com.syvozo.worldsalad.init.TileEntityInit;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IClearable;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.LockableLootTileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class DisplayStandTileEntity extends LockableLootTileEntity implements IClearable,
        INamedContainerProvider {

    /**
     * Backing list for every slot accessor. The type constructor starts it as one empty stack, and
     * both the read method and the list setter replace it.
     */
    protected NonNullList<ItemStack> items;

    public DisplayStandTileEntity(TileEntityType<?> typeIn){
        super(typeIn);
        this.items = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    }

    public DisplayStandTileEntity(){
        // Fetches the registered display stand type from TileEntityInit when the object is built,
        // so that registry entry must already be available.
        this(TileEntityInit.DISPLAY_STAND.get());
    }

    @Override
    public void func_145839_a(CompoundNBT compound){
        super.func_145839_a(compound);
        // The list is rebuilt at the current slot count before reading, so slots absent from the
        // tag end up empty instead of keeping old stacks.
        this.items = NonNullList.func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
        ItemStackHelper.func_191283_b(compound, this.items);
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound){
        super.func_189515_b(compound);
        // Writes the stacks into the same compound the superclass filled and returns it, so the
        // update packet and update tag reuse this output.
        ItemStackHelper.func_191282_a(compound, this.items);
        return compound;
    }

    @Override
    public NonNullList<ItemStack> func_190576_q(){
        // Returns the live list, so callers that change it change the stand directly.
        return this.items;
    }

    @Override
    public void func_199721_a(NonNullList<ItemStack> itemsIn){
        // The list is replaced wholesale, so the slot count the stand reports follows the new
        // list's size.
        this.items = itemsIn;
    }

    @Override
    public void func_70296_d() {
        super.func_70296_d();
        // Push the change to clients so the displayed item updates
        this.field_145850_b.func_184138_a(this.field_174879_c, this.func_195044_w(), this.func_195044_w(), 2);
    }

    @Override
    protected ITextComponent func_213907_g(){
        return new TranslationTextComponent("container.worldsalad.display_stand");
    }

    @Override
    protected Container func_213906_a(int id, PlayerInventory playerInv){
        return new DisplayStandContainer(id, playerInv, this);
    }

    @Override
    public int func_70302_i_(){
        return this.items.size();
    }

    @Override
    public boolean func_191420_l(){
        // A single non-empty stack is enough to report the stand as not empty, and a list of size
        // zero reports empty.
        for (ItemStack itemstack : this.items) {
            if (!itemstack.func_190926_b()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ItemStack func_70301_a(int index){
        return this.items.get(index);
    }

    @Override
    public ItemStack func_70298_a(int index, int count){
        // ItemStackHelper splits up to count items off the slot; this path does not call the
        // mark-changed method itself.
        return ItemStackHelper.func_188382_a(this.items, index, count);
    }

    @Override
    public ItemStack func_70304_b(int index){
        return ItemStackHelper.func_188383_a(this.items, index);
    }

    @Override
    public void func_70299_a(int index, ItemStack stack){
        // The old stack is read before the slot is overwritten, so the comparison below sees the
        // previous contents.
        ItemStack itemstack = this.items.get(index);
        // True only when the incoming stack is non-empty and matches the stored one on both
        // checks; then the call below that marks the stand changed is skipped.
        boolean sameItem = !stack.func_190926_b() && stack.func_77969_a(itemstack) && ItemStack.func_77970_a(stack, itemstack);
        this.items.set(index, stack);

        // The clamp acts on the same stack object that was just stored, so the list holds the
        // clamped count too: with a limit of 64, a stack of 70 becomes 64 after it is placed.
        if (stack.func_190916_E() > this.func_70297_j_()) {
            stack.func_190920_e(this.func_70297_j_());
        }

        if (!sameItem) {
            this.func_70296_d();
        }
    }

    @Override
    public boolean func_70300_a(PlayerEntity player){
        // If the world no longer holds this exact object at its position, access is refused.
        if (this.field_145850_b.func_175625_s(this.field_174879_c) != this) {
            return false;
        } else {
            // Compares the squared distance from the block's centre with 64, so a player up to 8
            // blocks from the centre can still use the stand.
            return player.func_70092_e(this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 0.5D, this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
        }
    }

    @Override
    public void func_174888_l(){
        super.func_174888_l();
        this.items.clear();
    }

    @Override
    public SUpdateTileEntityPacket func_189518_D_() {
        CompoundNBT nbt = new CompoundNBT();
        // The compound is built by the normal save, so it carries the superclass's data plus the
        // items.
        this.func_189515_b(nbt);
        return new SUpdateTileEntityPacket(this.func_174877_v(), 1, nbt);
    }

    @Override
    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
        // The receiving side applies the packet with the full read, which rebuilds the list from
        // the received items.
        this.func_145839_a(pkt.func_148857_g());
    }

    @Override
    public CompoundNBT func_189517_E_(){
        return this.func_189515_b(new CompoundNBT());
    }

    @Override
    public void handleUpdateTag(CompoundNBT tag){
        // Follows the same path as the packet, so chunk loading and block updates both end in the
        // same read.
        this.func_145839_a(tag);
    }
}
