/*
 * Sets up each machine's recipes in two halves. A serializer is queued on RECIPE_SERIALIZERS for
 * Forge's registry event, and an IRecipeType is built by registerType() from the id each recipe
 * interface declares. Static fields initialize in textual order, so the first read of any field
 * here creates the serializer RegistryObjects before the types are registered.
 */
package com.syvozo.worldsalad.init;

import com.syvozo.worldsalad.recipes.interfaces.IAlloyFurnaceRecipe;
import com.syvozo.worldsalad.recipes.interfaces.IDeepFryerRecipe;
import com.syvozo.worldsalad.recipes.interfaces.IFloatationBinRecipe;
import com.syvozo.worldsalad.recipes.interfaces.IHydraulicPressRecipe;
import com.syvozo.worldsalad.recipes.interfaces.IIndustrialGrinderRecipe;
import com.syvozo.worldsalad.recipes.interfaces.IKilnRecipe;
import com.syvozo.worldsalad.recipes.interfaces.ILesserInfuserRecipe;
import com.syvozo.worldsalad.recipes.interfaces.ISpinningWheelRecipe;
import com.syvozo.worldsalad.recipes.serializers.AlloyFurnaceRecipeSerializer;
import com.syvozo.worldsalad.recipes.serializers.DeepFryerRecipeSerializer;
import com.syvozo.worldsalad.recipes.serializers.FloatationBinRecipeSerializer;
import com.syvozo.worldsalad.recipes.serializers.HydraulicPressRecipeSerializer;
import com.syvozo.worldsalad.recipes.serializers.IndustrialGrinderRecipeSerializer;
import com.syvozo.worldsalad.recipes.serializers.KilnRecipeSerializer;
import com.syvozo.worldsalad.recipes.serializers.LesserInfuserRecipeSerializer;
import com.syvozo.worldsalad.recipes.serializers.SpinningWheelRecipeSerializer;

import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.fml.RegistryObject;

/**
 * The machines' recipe serializers, and their recipe types, which are registered in the vanilla
 * registry as soon as this class loads, under each recipe interface's RECIPE_TYPE_ID.
 */
public class RecipeSerializerInit {

	/**
	 * Serializers queued here live under the worldsalad namespace, so each one's id is worldsalad
	 * followed by the name given below.
	 */
	public static final DeferredRegister<IRecipeSerializer<?>> RECIPE_SERIALIZERS = new DeferredRegister<>(ForgeRegistries.RECIPE_SERIALIZERS, "worldsalad");

	/**
	 * Each serializer's constructor is passed as the supplier, so nothing is constructed until
	 * registration; the path is the machine's name, for example alloy_furnace.
	 */
	public static final RegistryObject<IRecipeSerializer<?>> ALLOY_FURNACE_SERIALIZER = RECIPE_SERIALIZERS.register("alloy_furnace", AlloyFurnaceRecipeSerializer::new);
	public static final RegistryObject<IRecipeSerializer<?>> DEEP_FRYER_SERIALIZER = RECIPE_SERIALIZERS.register("deep_fryer", DeepFryerRecipeSerializer::new);
	public static final RegistryObject<IRecipeSerializer<?>> FLOATATION_BIN_SERIALIZER = RECIPE_SERIALIZERS.register("floatation_bin", FloatationBinRecipeSerializer::new);
	public static final RegistryObject<IRecipeSerializer<?>> HYDRAULIC_PRESS_SERIALIZER = RECIPE_SERIALIZERS.register("hydraulic_press", HydraulicPressRecipeSerializer::new);
	public static final RegistryObject<IRecipeSerializer<?>> INDUSTRIAL_GRINDER_SERIALIZER = RECIPE_SERIALIZERS.register("industrial_grinder", IndustrialGrinderRecipeSerializer::new);
	public static final RegistryObject<IRecipeSerializer<?>> KILN_SERIALIZER = RECIPE_SERIALIZERS.register("kiln", KilnRecipeSerializer::new);
	public static final RegistryObject<IRecipeSerializer<?>> LESSER_INFUSER_SERIALIZER = RECIPE_SERIALIZERS.register("lesser_infuser", LesserInfuserRecipeSerializer::new);
	public static final RegistryObject<IRecipeSerializer<?>> SPINNING_WHEEL_SERIALIZER = RECIPE_SERIALIZERS.register("spinning_wheel", SpinningWheelRecipeSerializer::new);

	/**
	 * Each type is registered while its field initializes. T is inferred from the field's declared
	 * type, so ALLOY_FURNACE_TYPE is an IRecipeType<IAlloyFurnaceRecipe>.
	 */
	public static final IRecipeType<IAlloyFurnaceRecipe> ALLOY_FURNACE_TYPE = registerType(IAlloyFurnaceRecipe.RECIPE_TYPE_ID);
	public static final IRecipeType<IDeepFryerRecipe> DEEP_FRYER_TYPE = registerType(IDeepFryerRecipe.RECIPE_TYPE_ID);
	public static final IRecipeType<IFloatationBinRecipe> FLOATATION_BIN_TYPE = registerType(IFloatationBinRecipe.RECIPE_TYPE_ID);
	public static final IRecipeType<IHydraulicPressRecipe> HYDRAULIC_PRESS_TYPE = registerType(IHydraulicPressRecipe.RECIPE_TYPE_ID);
	public static final IRecipeType<IIndustrialGrinderRecipe> INDUSTRIAL_GRINDER_TYPE = registerType(IIndustrialGrinderRecipe.RECIPE_TYPE_ID);
	public static final IRecipeType<IKilnRecipe> KILN_TYPE = registerType(IKilnRecipe.RECIPE_TYPE_ID);
	public static final IRecipeType<ILesserInfuserRecipe> LESSER_INFUSER_TYPE = registerType(ILesserInfuserRecipe.RECIPE_TYPE_ID);
	public static final IRecipeType<ISpinningWheelRecipe> SPINNING_WHEEL_TYPE = registerType(ISpinningWheelRecipe.RECIPE_TYPE_ID);

	/**
	 * Wraps the id in a new RecipeType and registers it under that same id, returning what
	 * Registry.func_218322_a gives back. The name a type prints and the name it is registered
	 * under therefore always agree.
	 */
	private static <T extends IRecipe<?>> IRecipeType<T> registerType(ResourceLocation recipeTypeId) {
		return Registry.func_218322_a(Registry.field_218367_H, recipeTypeId, new RecipeType<T>(recipeTypeId));
	}

	/**
	 * Carries nothing but its id; the class is private, so registerType() is the only way to get
	 * one.
	 */
	private static class RecipeType<T extends IRecipe<?>> implements IRecipeType<T> {
		private final ResourceLocation id;

		private RecipeType(ResourceLocation id) {
			this.id = id;
		}

		/**
		 * Prints the id as namespace:path; a type made from namespace worldsalad and path kiln
		 * prints worldsalad:kiln.
		 */
		@Override
		public String toString() {
			return id.toString();
		}
	}
}
