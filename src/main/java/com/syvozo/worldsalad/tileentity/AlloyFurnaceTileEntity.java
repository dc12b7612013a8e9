/*
 * Runs an alloy furnace that burns fuel and turns three input items into one output over a fixed
 * number of ticks. Each server tick checks the inventory against the world's alloy furnace
 * recipes, starts a new fuel item when none is burning, advances progress while burning, and on
 * completion inserts the output and takes one item from each input slot. Progress, fuel and
 * inventory are saved to NBT, and the same NBT is sent to clients through the update packet and
 * the update tag. Static helpers collect recipes of a given type, and the inventory is exposed as
 * the item handler capability.
 */
package com.syvozo.worldsalad.tileentity;

import com.syvozo.worldsalad.container.AlloyFurnaceContainer;
import com.syvozo.worldsalad.init.RecipeSerializerInit;
import com.syvozo.worldsalad.init.TileEntityInit;
import com.syvozo.worldsalad.objects.blocks.machines.AlloyFurnaceBlock;
import com.syvozo.worldsalad.recipes.AlloyFurnaceRecipe;
import com.syvozo.worldsalad.util.WorldSaladItemHandler;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.Direction;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.wrapper.RecipeWrapper;

public class AlloyFurnaceTileEntity extends TileEntity implements ITickableTileEntity, INamedContainerProvider {

    private ITextComponent customName;
    public int currentSmeltTime = 0;
    /**
     * Ticks of burning with a matching recipe needed to finish one alloy.
     */
    public final int maxSmeltTime = 400;
    /**
     * Counts down by one every tick, and the furnace counts as burning while it is above zero.
     */
    public int fuelLeft = 0;
    /**
     * Holds the full burn time of the last fuel item started; the tick only sets it, and it is
     * saved with the other fields.
     */
    public int maxFuel = 0;
    /**
     * Slots 0 to 2 hold the inputs, slot 3 the fuel and slot 4 the output, as used by the tick.
     */
    private WorldSaladItemHandler inventory = new WorldSaladItemHandler(5);

    public AlloyFurnaceTileEntity(final TileEntityType<?> tileEntityTypeIn) {
        super(tileEntityTypeIn);
    }

    public AlloyFurnaceTileEntity() {
        this(TileEntityInit.ALLOY_FURNACE.get());
    }

    public boolean isBurning() {
        return this.fuelLeft > 0;
    }

    protected int getBurnTime(final ItemStack fuel) {
        // An empty stack gives 0 without asking Forge, so an empty fuel slot can never start a
        // burn.
        if (fuel.func_190926_b()) {
            return 0;
        }
        return ForgeHooks.getBurnTime(fuel);
    }

    public Container createMenu(final int windowID, final PlayerInventory playerInv, final PlayerEntity playerIn) {
        return new AlloyFurnaceContainer(windowID, playerInv, this);
    }

    @Override
    public void func_73660_a() {
        // The countdown happens before the server-only check, so it also runs on the client
        // between syncs.
        if (isBurning()) {
            fuelLeft--;
        }
        boolean dirty = false;
        if (this.field_145850_b != null && !this.field_145850_b.field_72995_K) {
            // The recipe lookup only checks the passed stack for null and then matches against the
            // whole inventory, so all three calls give the same answer for non-null stacks.
            // Without a match, progress is reset.
            if (getRecipe(inventory.getStackInSlot(0)) == null || getRecipe(inventory.getStackInSlot(1)) == null || getRecipe(inventory.getStackInSlot(2)) == null) {
                this.currentSmeltTime = 0;
            }
            // A new fuel item is used only when nothing is burning, a recipe matches, and the
            // output slot has fewer than 64 items.
            if (!inventory.getStackInSlot(3).func_190926_b() && !isBurning() && getRecipe(inventory.getStackInSlot(0)) != null && getRecipe(inventory.getStackInSlot(1)) != null && getRecipe(inventory.getStackInSlot(2)) != null && inventory.getStackInSlot(4).func_190916_E() < 64) {
                final ItemStack output = getRecipe(inventory.getStackInSlot(0)).func_77571_b();

                // Fuel is spent only if the output slot is empty or already holds the recipe's
                // output item, so fuel is not wasted on a blocked furnace.
                if ((inventory.getStackInSlot(4).func_77973_b().equals(output.func_77973_b()) || inventory.getStackInSlot(4).func_190926_b()) && getBurnTime(inventory.getStackInSlot(3)) > 0) {
                    fuelLeft = getBurnTime(inventory.getStackInSlot(3));
                    maxFuel = getBurnTime(inventory.getStackInSlot(3));
                    // For this one fuel item, one is removed and the other item is put into the
                    // fuel slot in its place.
                    if (inventory.getStackInSlot(3).func_77973_b().equals(Items.field_151129_at)) {
                        inventory.decrStackSize(3, 1);
                        inventory.insertItem(3, new ItemStack(Items.field_151133_ar), false);
                    } else {
                        inventory.decrStackSize(3, 1);
                    }

                }
            } else if (!isBurning()) {
                currentSmeltTime = 0;
            }

            // While fuel is burning, make the alloy furnace light up
            if (isBurning()) {
                // The LIT state is written on every tick, not only when burning starts or stops.
                this.field_145850_b.func_175656_a(this.func_174877_v(), this.func_195044_w().func_206870_a(AlloyFurnaceBlock.LIT, true));
            }
            // And back off again!
            if (!isBurning()) {
                this.field_145850_b.func_175656_a(this.func_174877_v(), this.func_195044_w().func_206870_a(AlloyFurnaceBlock.LIT, false));
            }

            // Progress only moves while fuel burns. For example, fuel with a burn time of 800
            // gives 800 ticks of progress, enough for two 400-tick crafts if the inputs keep
            // matching.
            if (getRecipe(inventory.getStackInSlot(0)) != null && getRecipe(inventory.getStackInSlot(1)) != null && getRecipe(inventory.getStackInSlot(2)) != null && isBurning() && inventory.getStackInSlot(4).func_190916_E() < 64) {
                final ItemStack output = getRecipe(inventory.getStackInSlot(0)).func_77571_b();

                // An output slot holding a different item, or without room for the whole output,
                // blocks the recipe and resets progress.
                if ((inventory.getStackInSlot(4).func_77973_b().equals(output.func_77973_b()) || inventory.getStackInSlot(4).func_190926_b()) && inventory.insertItem(4, output, true).func_190926_b()) {
                    // Progress stops at maxSmeltTime, so it can never go past the completion check
                    // below.
                    if (this.currentSmeltTime != this.maxSmeltTime) {
                        this.currentSmeltTime++;
                        dirty = true;
                    }
                } else {
                    currentSmeltTime = 0;
                }
            }
            // The tick that reaches 400 also finishes the craft in the same pass, since the recipe
            // was matched just above.
            if (currentSmeltTime == maxSmeltTime) {
                final ItemStack output = getRecipe(inventory.getStackInSlot(0)).func_77571_b();
                currentSmeltTime = 0;

                // Room was checked above with a simulated insert, so the real insert places the
                // whole output.
                inventory.insertItem(4, output.func_77946_l(), false);

                // Each input slot gives up exactly one item per craft, whatever count the recipe's
                // ingredients show.
                inventory.decrStackSize(0, 1);
                inventory.decrStackSize(1, 1);
                inventory.decrStackSize(2, 1);
                dirty = true;
            }
            // Only ticks that changed progress or finished a craft mark the tile as changed and
            // send the block update, which keeps idle ticks cheap.
            if (dirty) {
                this.func_70296_d();
                this.field_145850_b.func_184138_a(this.func_174877_v(), this.func_195044_w(), this.func_195044_w(), 0b0010);
            }
        }
    }

    public void setCustomName(final ITextComponent name) {
        this.customName = name;
    }

    private ITextComponent getDefaultName() {
        return new TranslationTextComponent("container.worldsalad.alloy_furnace");
    }

    @Override
    public ITextComponent func_145748_c_() {
        return this.getName();
    }

    public ITextComponent getName() {
        // Falls back to the translated default name when no custom name is set.
        return this.customName != null ? this.customName : this.getDefaultName();
    }

    @Nullable
    public ITextComponent getCustomName() {
        return this.customName;
    }

    @Override
    public void func_145839_a(final CompoundNBT compound) {
        super.func_145839_a(compound);

        // The custom name is read only when it is stored as a string tag; otherwise the current
        // name is kept.
        if (compound.func_150297_b("CustomName", 8)) {
            this.customName = ITextComponent.Serializer.func_150699_a(compound.func_74779_i("CustomName"));
        }

        // The list is sized to the slot count and filled with empty stacks, so slots missing from
        // the tag load as empty.
        final NonNullList<ItemStack> inv = NonNullList.func_191197_a(inventory.getSlots(), ItemStack.field_190927_a);
        ItemStackHelper.func_191283_b(compound, inv);
        inventory.setNonNullList(inv);

        // A missing key reads as 0, so older or partial data starts idle with no fuel.
        this.currentSmeltTime = compound.func_74762_e("CurrentSmeltTime");
        this.fuelLeft = compound.func_74762_e("FuelLeft");
        this.maxFuel = compound.func_74762_e("FuelMax");
    }

    @Override
    public CompoundNBT func_189515_b(final CompoundNBT compound) {
        super.func_189515_b(compound);

        if (this.customName != null) {
            compound.func_74778_a("CustomName", ITextComponent.Serializer.func_150696_a(this.customName));
        }
        ItemStackHelper.func_191282_a(compound, inventory.toNonNullList());

        compound.func_74768_a("CurrentSmeltTime", this.currentSmeltTime);
        compound.func_74768_a("FuelLeft", this.fuelLeft);
        compound.func_74768_a("FuelMax", this.maxFuel);
        return compound;
    }

    @Nullable
    private AlloyFurnaceRecipe getRecipe(final ItemStack stack) {
        if (stack == null) {
            return null;
        }

        // Recipes are gathered again from the world on every call, and the first one that matches
        // the wrapped inventory is returned.
        final Set<IRecipe<?>> recipes = findRecipesByType(RecipeSerializerInit.ALLOY_FURNACE_TYPE, this.field_145850_b);
        for (final IRecipe<?> iRecipe : recipes) {

            // The cast assumes every recipe of the alloy furnace type is an AlloyFurnaceRecipe.
            final AlloyFurnaceRecipe recipe = (AlloyFurnaceRecipe) iRecipe;
            if (recipe.func_77569_a(new RecipeWrapper(inventory), this.field_145850_b)) {
                return recipe;
            }
        }
        return null;
    }

    public static Set<IRecipe<?>> findRecipesByType(final IRecipeType<?> typeIn, final World world) {
        // Filters all of the world's recipes down to those of the given type; a null world gives
        // an empty set.
        return world != null ? world.func_199532_z().func_199510_b().stream().filter(recipe -> recipe.func_222127_g() == typeIn).collect(Collectors.toSet()) : Collections.emptySet();
    }

    @OnlyIn(Dist.CLIENT)
    public static Set<IRecipe<?>> findRecipesByType(final IRecipeType<?> typeIn) {
        final ClientWorld world = Minecraft.func_71410_x().field_71441_e;
        return world != null ? world.func_199532_z().func_199510_b().stream().filter(recipe -> recipe.func_222127_g() == typeIn).collect(Collectors.toSet()) : Collections.emptySet();
    }

    /**
     * Collects every item stack that any ingredient of any recipe of the type accepts.
     */
    public static Set<ItemStack> getAllRecipeInputs(final IRecipeType<?> typeIn, final World worldIn) {
        final Set<ItemStack> inputs = new HashSet<>();
        final Set<IRecipe<?>> recipes = findRecipesByType(typeIn, worldIn);
        for (final IRecipe<?> recipe : recipes) {
            final NonNullList<Ingredient> ingredients = recipe.func_192400_c();
            ingredients.forEach((ingredient) -> {
                for (final ItemStack item : ingredient.func_193365_a()) {
                    inputs.add(item);
                }
            });
        }
        return inputs;
    }

    public final IItemHandlerModifiable getInventory() {
        return this.inventory;
    }

    @Nullable
    @Override
    public SUpdateTileEntityPacket func_189518_D_() {
        // The packet carries the full save data, which onDataPacket loads back on the client.
        final CompoundNBT nbt = new CompoundNBT();
        func_189515_b(nbt);
        return new SUpdateTileEntityPacket(this.field_174879_c, 0, nbt);
    }

    @Override
    public void onDataPacket(final NetworkManager net, final SUpdateTileEntityPacket pkt) {
        this.func_145839_a(pkt.func_148857_g());
    }

    @Override
    public CompoundNBT func_189517_E_() {
        // The chunk-load tag is the full save data, read back by handleUpdateTag.
        final CompoundNBT nbt = new CompoundNBT();
        func_189515_b(nbt);
        return nbt;
    }

    @Override
    public void handleUpdateTag(final CompoundNBT nbt) {
        this.func_145839_a(nbt);
    }

    @Override
    public <T> LazyOptional<T> getCapability(final Capability<T> cap, @Nullable final Direction side) {
        // The inventory is offered for the item handler capability from every side, and an empty
        // optional is given for any other capability.
        return CapabilityItemHandler.ITEM_HANDLER_CAPABILITY.orEmpty(cap, LazyOptional.of(() -> this.getInventory()));

    }

}
