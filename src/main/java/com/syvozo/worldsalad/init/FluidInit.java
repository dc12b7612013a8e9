/*
 * Declares six fluids. Each is a source and a flowing RegistryObject on FLUIDS that share one
 * Properties object, which links the pair, the shared textures and the bucket from ItemInit; acid
 * also gets a FlowingFluidBlock registered on BlockInit.BLOCKS. The fluids and the Properties
 * refer to each other, so the fluid suppliers read the Properties only when Forge runs them at
 * registration, after this class has finished initializing.
 */
package com.syvozo.worldsalad.init;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.block.material.Material;
import net.minecraft.fluid.FlowingFluid;
import net.minecraft.fluid.Fluid;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.FluidAttributes;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.fml.RegistryObject;

/**
 * The mod's six fluids, each a still source (X_FLUID) and its flowing form (X_FLOWING), joined to
 * its bucket; acid also has a block. They are drawn with the vanilla water textures.
 */
public class FluidInit {

	public static final DeferredRegister<Fluid> FLUIDS = new DeferredRegister<>(ForgeRegistries.FLUIDS, "worldsalad");

	/**
	 * With no namespace given, these resolve under the minecraft namespace; one pair serves all
	 * six fluids.
	 */
	private static final ResourceLocation STILL_TEXTURE = new ResourceLocation("block/water_still");
	private static final ResourceLocation FLOWING_TEXTURE = new ResourceLocation("block/water_flow");

	/**
	 * FluidInit.ACID_PROPERTIES is written with the class name because a bare forward reference to
	 * a later static field is not allowed here. The field is still null while the class
	 * initializes, which does no harm only because the lambda runs later, at registration.
	 */
	public static final RegistryObject<FlowingFluid> ACID_FLUID = FLUIDS.register("acid", () -> new ForgeFlowingFluid.Source(FluidInit.ACID_PROPERTIES));
	public static final RegistryObject<FlowingFluid> ACID_FLOWING = FLUIDS.register("flowing_acid", () -> new ForgeFlowingFluid.Flowing(FluidInit.ACID_PROPERTIES));
	/**
	 * The block takes ACID_FLUID itself as a supplier rather than its value, since blocks are
	 * registered before fluids and the fluid does not exist yet when the block is built.
	 * Referencing BlockInit here also loads that class.
	 */
	public static final RegistryObject<FlowingFluidBlock> ACID_BLOCK = BlockInit.BLOCKS.register("acid", () -> new FlowingFluidBlock(ACID_FLUID, Block.Properties.func_200945_a(Material.field_151586_h).func_200942_a()));

	public static final RegistryObject<FlowingFluid> CRUDE_OIL_FLUID = FLUIDS.register("crude_oil", () -> new ForgeFlowingFluid.Source(FluidInit.CRUDE_OIL_PROPERTIES));
	public static final RegistryObject<FlowingFluid> CRUDE_OIL_FLOWING = FLUIDS.register("flowing_crude_oil", () -> new ForgeFlowingFluid.Flowing(FluidInit.CRUDE_OIL_PROPERTIES));

	public static final RegistryObject<FlowingFluid> ETHANOL_FLUID = FLUIDS.register("ethanol", () -> new ForgeFlowingFluid.Source(FluidInit.ETHANOL_PROPERTIES));
	public static final RegistryObject<FlowingFluid> ETHANOL_FLOWING = FLUIDS.register("flowing_ethanol", () -> new ForgeFlowingFluid.Flowing(FluidInit.ETHANOL_PROPERTIES));

	public static final RegistryObject<FlowingFluid> PINE_OIL_FLUID = FLUIDS.register("pine_oil", () -> new ForgeFlowingFluid.Source(FluidInit.PINE_OIL_PROPERTIES));
	public static final RegistryObject<FlowingFluid> PINE_OIL_FLOWING = FLUIDS.register("flowing_pine_oil", () -> new ForgeFlowingFluid.Flowing(FluidInit.PINE_OIL_PROPERTIES));

	public static final RegistryObject<FlowingFluid> REFINED_OIL_FLUID = FLUIDS.register("refined_oil", () -> new ForgeFlowingFluid.Source(FluidInit.REFINED_OIL_PROPERTIES));
	public static final RegistryObject<FlowingFluid> REFINED_OIL_FLOWING = FLUIDS.register("flowing_refined_oil", () -> new ForgeFlowingFluid.Flowing(FluidInit.REFINED_OIL_PROPERTIES));

	public static final RegistryObject<FlowingFluid> VEGETABLE_OIL_FLUID = FLUIDS.register("vegetable_oil", () -> new ForgeFlowingFluid.Source(FluidInit.VEGETABLE_OIL_PROPERTIES));
	public static final RegistryObject<FlowingFluid> VEGETABLE_OIL_FLOWING = FLUIDS.register("flowing_vegetable_oil", () -> new ForgeFlowingFluid.Flowing(FluidInit.VEGETABLE_OIL_PROPERTIES));

	/**
	 * These run after every RegistryObject above has been assigned, so each Properties captures
	 * live suppliers; only acid's is linked to a block, through block().
	 */
	private static final ForgeFlowingFluid.Properties ACID_PROPERTIES = properties(ACID_FLUID, ACID_FLOWING, ItemInit.ACID_BUCKET).block(ACID_BLOCK);
	private static final ForgeFlowingFluid.Properties CRUDE_OIL_PROPERTIES = properties(CRUDE_OIL_FLUID, CRUDE_OIL_FLOWING, ItemInit.CRUDE_OIL_BUCKET);
	private static final ForgeFlowingFluid.Properties ETHANOL_PROPERTIES = properties(ETHANOL_FLUID, ETHANOL_FLOWING, ItemInit.ETHANOL_BUCKET);
	private static final ForgeFlowingFluid.Properties PINE_OIL_PROPERTIES = properties(PINE_OIL_FLUID, PINE_OIL_FLOWING, ItemInit.PINE_OIL_BUCKET);
	private static final ForgeFlowingFluid.Properties REFINED_OIL_PROPERTIES = properties(REFINED_OIL_FLUID, REFINED_OIL_FLOWING, ItemInit.REFINED_OIL_BUCKET);
	private static final ForgeFlowingFluid.Properties VEGETABLE_OIL_PROPERTIES = properties(VEGETABLE_OIL_FLUID, VEGETABLE_OIL_FLOWING, ItemInit.VEGETABLE_OIL_BUCKET);

	/**
	 * Builds the attributes from the shared still and flowing textures and attaches the bucket.
	 * All three arguments are suppliers, so nothing is resolved when the Properties is made.
	 */
	private static ForgeFlowingFluid.Properties properties(Supplier<FlowingFluid> still, Supplier<FlowingFluid> flowing, Supplier<Item> bucket) {
		return new ForgeFlowingFluid.Properties(still, flowing, FluidAttributes.builder(STILL_TEXTURE, FLOWING_TEXTURE)).bucket(bucket);
	}
}
