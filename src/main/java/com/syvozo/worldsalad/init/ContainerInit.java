/*
 * Registers one ContainerType per machine in CONTAINER_TYPES, each made by
 * IForgeContainerType.create from the container class's constructor reference. The names match the
 * machine block names in BlockInit, and no type is built until the container registry fires.
 * Screens and tile entities that open these containers look them up through the RegistryObject
 * fields.
 */
package com.syvozo.worldsalad.init;

import com.syvozo.worldsalad.container.AlloyFurnaceContainer;
import com.syvozo.worldsalad.container.ArchaeologyStationContainer;
import com.syvozo.worldsalad.container.FloatationBinContainer;
import com.syvozo.worldsalad.container.KilnContainer;
import com.syvozo.worldsalad.container.HydraulicPressContainer;
import com.syvozo.worldsalad.container.LesserInfuserContainer;
import com.syvozo.worldsalad.container.DeepFryerContainer;
import com.syvozo.worldsalad.container.IndustrialGrinderContainer;
import com.syvozo.worldsalad.container.SpinningWheelContainer;
import com.syvozo.worldsalad.container.BoilerContainer;
import com.syvozo.worldsalad.container.DisplayStandContainer;
import com.syvozo.worldsalad.container.DistillerContainer;
import com.syvozo.worldsalad.container.DistillingBarrelContainer;
import com.syvozo.worldsalad.container.PolymerizationReactorContainer;
import com.syvozo.worldsalad.container.SeedPressContainer;

import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.fml.RegistryObject;

/**
 * The machines' container types; each builds the client's container from the position in the
 * opening packet.
 */
public class ContainerInit {

	/**
	 * Registers under the worldsalad namespace; each string below becomes the container type's
	 * registry path, and none may repeat.
	 */
	public static final DeferredRegister<ContainerType<?>> CONTAINER_TYPES = new DeferredRegister<>(ForgeRegistries.CONTAINERS, "worldsalad");

	/**
	 * IForgeContainerType.create takes a factory of window id, player inventory and PacketBuffer.
	 * So every container class listed here needs a constructor with exactly those three parameters
	 * for its ::new reference to fit; changing that constructor breaks this line at compile time.
	 */
	public static final RegistryObject<ContainerType<AlloyFurnaceContainer>> ALLOY_FURNACE = CONTAINER_TYPES.register("alloy_furnace", () -> IForgeContainerType.create(AlloyFurnaceContainer::new));
	public static final RegistryObject<ContainerType<KilnContainer>> KILN = CONTAINER_TYPES.register("kiln", () -> IForgeContainerType.create(KilnContainer::new));
	public static final RegistryObject<ContainerType<FloatationBinContainer>> FLOATATION_BIN = CONTAINER_TYPES.register("floatation_bin", () -> IForgeContainerType.create(FloatationBinContainer::new));
	public static final RegistryObject<ContainerType<ArchaeologyStationContainer>> ARCHAEOLOGY_STATION = CONTAINER_TYPES.register("archaeology_station", () -> IForgeContainerType.create(ArchaeologyStationContainer::new));
	public static final RegistryObject<ContainerType<HydraulicPressContainer>> HYDRAULIC_PRESS = CONTAINER_TYPES.register("hydraulic_press", () -> IForgeContainerType.create(HydraulicPressContainer::new));
	public static final RegistryObject<ContainerType<LesserInfuserContainer>> LESSER_INFUSER = CONTAINER_TYPES.register("lesser_infuser", () -> IForgeContainerType.create(LesserInfuserContainer::new));
	/**
	 * The deep fryer, grinder and spinning wheel each have their own container class, even though
	 * their blocks share ModFacingMachineBlock in BlockInit.
	 */
	public static final RegistryObject<ContainerType<DeepFryerContainer>> DEEP_FRYER = CONTAINER_TYPES.register("deep_fryer", () -> IForgeContainerType.create(DeepFryerContainer::new));
	public static final RegistryObject<ContainerType<IndustrialGrinderContainer>> INDUSTRIAL_GRINDER = CONTAINER_TYPES.register("industrial_grinder", () -> IForgeContainerType.create(IndustrialGrinderContainer::new));
	public static final RegistryObject<ContainerType<SpinningWheelContainer>> SPINNING_WHEEL = CONTAINER_TYPES.register("spinning_wheel", () -> IForgeContainerType.create(SpinningWheelContainer::new));
	/**
	 * The boiler, distiller, distilling barrel, reactor and seed press follow the same pattern,
	 * one container class per block name.
	 */
	public static final RegistryObject<ContainerType<BoilerContainer>> BOILER = CONTAINER_TYPES.register("boiler", () -> IForgeContainerType.create(BoilerContainer::new));
	public static final RegistryObject<ContainerType<DistillerContainer>> DISTILLER = CONTAINER_TYPES.register("distiller", () -> IForgeContainerType.create(DistillerContainer::new));
	public static final RegistryObject<ContainerType<DistillingBarrelContainer>> DISTILLING_BARREL = CONTAINER_TYPES.register("distilling_barrel", () -> IForgeContainerType.create(DistillingBarrelContainer::new));
	public static final RegistryObject<ContainerType<PolymerizationReactorContainer>> POLYMERIZATION_REACTOR = CONTAINER_TYPES.register("polymerization_reactor", () -> IForgeContainerType.create(PolymerizationReactorContainer::new));
	public static final RegistryObject<ContainerType<SeedPressContainer>> SEED_PRESS = CONTAINER_TYPES.register("seed_press", () -> IForgeContainerType.create(SeedPressContainer::new));
	/**
	 * The display stand gets a container type just like the processing machines, built from the
	 * same three-argument factory.
	 */
	public static final RegistryObject<ContainerType<DisplayStandContainer>> DISPLAY_STAND = CONTAINER_TYPES.register("display_stand", () -> IForgeContainerType.create(DisplayStandContainer::new));
}
