/*
 * Runs a machine that turns one input item into two copies of a recipe output, using an energy
 * count refilled from powder in slot 3 and a fluid count refilled from buckets in slot 2. Each
 * update refuels first. It then advances progress by one step while a matching recipe, energy, at
 * least 20 fluid and room in both outputs are present. At 400 steps it pays 20 fluid, fills slots
 * 1 and 4 and takes one input. The counters, name and five-slot inventory go through one NBT
 * writer and reader pair, which the save and the client-sync methods share.
 */
package com.syvozo.worldsalad.tileentity;

import com.syvozo.worldsalad.container.FloatationBinContainer;
import com.syvozo.worldsalad.init.ItemInit;
import com.syvozo.worldsalad.init.RecipeSerializerInit;
import com.syvozo.worldsalad.init.TileEntityInit;
import com.syvozo.worldsalad.recipes.FloatationBinRecipe;
import com.syvozo.worldsalad.util.WorldSaladItemHandler;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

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
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.wrapper.RecipeWrapper;

public class FloatationBinTileEntity extends TileEntity implements ITickableTileEntity, INamedContainerProvider {

	private ITextComponent customName;
	
	/**
	 * Energy drops by one per progress step, so a full item costs 400 (maxSmeltTime); each flux
	 * powder adds 200, so two powders pay for one item.
	 */
	public int energyLeft = 0;
	/**
	 * Powder is taken only while energyLeft + 200 fits under this cap, so with 1000 that means
	 * energyLeft of 800 or less.
	 */
	public int energyMax = 1000;
	/**
	 * Fluid is paid only on completion, 20 per item, and each bucket adds 100, so one bucket
	 * covers five items.
	 */
	public int fluidLeft = 0;
	/**
	 * A bucket is taken only while fluidLeft + 100 fits, so with 1000 that means fluidLeft of 900
	 * or less.
	 */
	public int fluidMax = 1000;
	public int currentSmeltTime = 0;
	public final int maxSmeltTime = 400;
	
	// slot 0 = item to be smelted
	// slot 1 = 1st smelt output
	// slot 2 = power fluid + container
	// slot 3 = power item input
	// slot 4 = 2nd smelt output
	private WorldSaladItemHandler inventory = new WorldSaladItemHandler(5);
	
	public FloatationBinTileEntity(TileEntityType<?> tileEntityTypeIn) {
		super(tileEntityTypeIn);
	}
	
	/**
	 * The no-argument form takes the registered tile type.
	 */
	public FloatationBinTileEntity() {
		this(TileEntityInit.FLOATATION_BIN.get());
	}

	public boolean isPowered() {
		return energyLeft > 0;
	}

	public boolean hasFluid() {
		return fluidLeft > 0;
	}
	
	/**
	 * Each call builds a fresh container bound to this tile.
	 */
	public Container createMenu(int windowID, PlayerInventory playerInv, PlayerEntity playerIn) {
		return new FloatationBinContainer(windowID, playerInv, this);
	}
	
	@Override
	public void func_73660_a() {
		boolean dirty = false;
		if (field_145850_b == null || field_145850_b.field_72995_K) {
			return;
		}
		
		// Reset progress if there is no input or no power
		if (this.inventory.getStackInSlot(0).func_190926_b() || this.energyLeft == 0) {
			// Progress also restarts once energy is exactly zero, even if an input item remains in
			// slot 0.
			currentSmeltTime = 0;
		}
		
		// Refuel from the power item and fluid slots
		if (this.inventory.getStackInSlot(3).func_77973_b().equals(ItemInit.FLUX_POWDER.get()) && this.energyLeft + 200 <= this.energyMax) {
			// Consume item
			this.inventory.decrStackSize(3, 1);
			// Add power
			this.energyLeft += 200;
		}
		// At most one powder and one bucket are used per update, each only when its full amount
		// fits under its cap.
		if (this.inventory.getStackInSlot(2).func_77973_b().equals(ItemInit.PINE_OIL_BUCKET.get()) && this.fluidLeft + 100 <= this.fluidMax) {
			// Consume item
			this.inventory.decrStackSize(2, 1);
			// Puts the container item back into slot 2 in place of the consumed one, as the slot
			// comment describes.
			this.inventory.insertItem(2, new ItemStack(Items.field_151133_ar), false);
			// Add fluid
			this.fluidLeft += 100;
		}
		
		// Crafting Logic
		if (this.getRecipe(this.inventory.getStackInSlot(0)) != null) {
			// Because both outputs receive a copy, both must be below 64, hold the output item or
			// nothing, and have room for the whole output.
			if (this.isPowered() && this.fluidLeft >= 20 && this.inventory.getStackInSlot(1).func_190916_E() < 64 && this.inventory.getStackInSlot(4).func_190916_E() < 64) {
				// The result here is only compared and test-inserted; real copies are made at
				// completion.
				ItemStack output = this.getRecipe(this.inventory.getStackInSlot(0)).func_77571_b(); 
				// Both insertItem calls pass true, so they only test that the full output fits
				// without changing the slots. The != check stops progress at 400, so completion
				// runs once, in the same update that reaches 400.
				if ((this.inventory.getStackInSlot(1).func_77973_b().equals(output.func_77973_b()) || this.inventory.getStackInSlot(1).func_190926_b()) && (this.inventory.getStackInSlot(4).func_77973_b().equals(output.func_77973_b()) || this.inventory.getStackInSlot(4).func_190926_b()) && this.inventory.insertItem(1, output, true).func_190926_b() && this.inventory.insertItem(4, output, true).func_190926_b() && this.currentSmeltTime != this.maxSmeltTime) {
					// One energy per step: 400 steps spend 400 energy.
					this.energyLeft -= 1;
					this.currentSmeltTime++;
					dirty = true;
				}
			}
		}

		// Recipe completion
		if (this.currentSmeltTime == this.maxSmeltTime) {
			// Reset
			this.currentSmeltTime = 0;
			
			// Consume pine oil
			this.fluidLeft -= 20;
			
			// Remove + insert items
			ItemStack output = this.getRecipe(this.inventory.getStackInSlot(0)).func_77571_b();
			// Each output slot gets its own copy, so neither slot shares a stack with the recipe
			// result or with the other slot.
			this.inventory.insertItem(1, output.func_77946_l(), false);
			this.inventory.insertItem(4, output.func_77946_l(), false);
			// The input is removed only after both outputs are placed.
			this.inventory.decrStackSize(0, 1);
			
			// Sound effect
			this.field_145850_b.func_184133_a(null, this.field_174879_c, SoundEvents.field_193779_I, SoundCategory.BLOCKS, 0.7F, 0.8F);
			dirty = true;
		}
		// Set only by a progress step or a completion; refuelling alone does not set it.
		if (dirty) {
			func_70296_d();
			field_145850_b.func_184138_a(func_174877_v(), func_195044_w(), func_195044_w(), 0x02);
		}
	}
	
	public void setCustomName(ITextComponent name) {
		this.customName = name;
	}

	public ITextComponent getName() {
		// Falls back to the translated default when no custom name was set.
		return this.customName != null ? this.customName : this.getDefaultName();
	}

	private ITextComponent getDefaultName(){
		return new TranslationTextComponent("container.worldsalad.floatation_bin");
	}

	@Override
	public ITextComponent func_145748_c_() {
		return this.getName();
	}

	/////////////////////////////////
	// IO
	/////////////////////////////////
	
	@Nullable
	public ITextComponent getCustomName() {
		return this.customName;
	}
		
	// Read data
	@Override
	public void func_145839_a(CompoundNBT compound) {
		super.func_145839_a(compound);
		// Tag type 8 is the NBT string type, matching the JSON string the writer stores.
		if (compound.func_150297_b("CustomName", 8)) {
			this.customName = ITextComponent.Serializer.func_150699_a(compound.func_74779_i("CustomName"));
		}
		// A list sized to the handler's slot count starts all empty, so slots absent from the tag
		// load as empty instead of keeping old contents.
		NonNullList<ItemStack> inv = NonNullList.func_191197_a(inventory.getSlots(), ItemStack.field_190927_a);
		ItemStackHelper.func_191283_b(compound, inv);
		this.inventory.setNonNullList(inv);
		
		// Only these three counters are stored; the caps and maxSmeltTime keep their field values.
		this.currentSmeltTime = compound.func_74762_e("CurrentSmeltTime");
		this.fluidLeft = compound.func_74762_e("FluidLeft");
		this.energyLeft = compound.func_74762_e("EnergyLeft");
	}

	// Write data
	@Override
	public CompoundNBT func_189515_b(CompoundNBT compound) {
		super.func_189515_b(compound);
		if (this.customName != null) {
			compound.func_74778_a("CustomName", ITextComponent.Serializer.func_150696_a(this.customName));
		}
		ItemStackHelper.func_191282_a(compound, inventory.toNonNullList());
		
		compound.func_74768_a("CurrentSmeltTime", currentSmeltTime);
		compound.func_74768_a("FluidLeft", fluidLeft);
		compound.func_74768_a("EnergyLeft", energyLeft);
		
		return compound;
	}
	
	/////////////////////////////////
	// RECIPES
	/////////////////////////////////
	
    @Nullable
    private FloatationBinRecipe getRecipe(ItemStack stack) {
        // The stack is only null-checked; matching goes through a RecipeWrapper over the whole
        // inventory, so the recipe's own matching rule decides which slots count.
        if (stack == null) {
            return null;
        }
		
        // The recipe set is rebuilt from the world on every call.
        Set<IRecipe<?>> recipes = findRecipesByType(RecipeSerializerInit.FLOATATION_BIN_TYPE, this.field_145850_b);
        // If several recipes match, the first in the set's iteration order wins, and that order is
        // not fixed.
        for (IRecipe<?> iRecipe : recipes) {
			FloatationBinRecipe recipe = (FloatationBinRecipe) iRecipe;
            if (recipe.func_77569_a(new RecipeWrapper(this.inventory), this.field_145850_b)) {
                return recipe;
            }
        }
        return null;
    }
	
    public static Set<IRecipe<?>> findRecipesByType(IRecipeType<?> typeIn, World world) {
        // Recipes are kept when their type is the very same object as typeIn; with no world the
        // result is an empty set.
        return world != null ? world.func_199532_z().func_199510_b().stream().filter((recipe) -> {
            return recipe.func_222127_g() == typeIn;
        }).collect(Collectors.toSet()) : Collections.emptySet();
    }
	
	@OnlyIn(Dist.CLIENT)
    public static Set<IRecipe<?>> findRecipesByType(IRecipeType<?> typeIn) {
        // Same filter over the client's current world, giving an empty set when none is loaded.
        ClientWorld world = Minecraft.func_71410_x().field_71441_e;
        return world != null ? world.func_199532_z().func_199510_b().stream().filter((recipe) -> {
            return recipe.func_222127_g() == typeIn;
        }).collect(Collectors.toSet()) : Collections.emptySet();
    }
	
	/**
	 * Gathers every stack that any ingredient of any recipe of this type can accept into one set,
	 * which is empty when there is no world.
	 */
	public static Set<ItemStack> getAllRecipeInputs(IRecipeType<?> typeIn, World worldIn) {
      Set<ItemStack> inputs = new HashSet<>();
      Set<IRecipe<?>> recipes = findRecipesByType(typeIn, worldIn);
      for (IRecipe<?> recipe : recipes) {
			NonNullList<Ingredient> ingredients = recipe.func_192400_c();
			ingredients.forEach((Ingredient ingredient) -> {
				for (ItemStack stack : ingredient.func_193365_a()) {
					inputs.add(stack);
				}
			});
      }
      return inputs;
   }

	/////////////////////////////////
	// HELPER FUNCTIONS
	/////////////////////////////////
	
	public final IItemHandlerModifiable getInventory() {
		// Returns the live handler, so changes through it act on the machine directly.
		return this.inventory;
	}
	
	/////////////////////////////////
	// CLIENT SYNC
	/////////////////////////////////
	
	@Nullable
	@Override
	public SUpdateTileEntityPacket func_189518_D_() {
		// The update packet carries the same full tag the save writes, so it includes the
		// inventory, counters and name.
		CompoundNBT nbt = new CompoundNBT();
		func_189515_b(nbt);
		return new SUpdateTileEntityPacket(func_174877_v(), 0, nbt);
	}
	
	public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
		// Reads the packet tag with the same loader used for saving, replacing the inventory and
		// counters.
		func_145839_a(pkt.func_148857_g());
	}
	
	@Override
	public CompoundNBT func_189517_E_() {
		CompoundNBT nbt = new CompoundNBT();
		func_189515_b(nbt);
		return nbt;
	}
	
	/**
	 * The initial update tag goes through the same reader.
	 */
	public void handleUpdateTag(CompoundNBT nbt) {
		func_145839_a(nbt);
	}

	@Override
	public <T> LazyOptional<T> getCapability(final Capability<T> cap, final Direction side) {
		// The item handler is offered for every side, including null; any other capability gives
		// an empty optional.
		return CapabilityItemHandler.ITEM_HANDLER_CAPABILITY.orEmpty(cap, LazyOptional.of(() -> inventory));
	}
}
