package com.syvozo.worldsalad.init;

import com.syvozo.worldsalad.container.AlloyFurnaceContainer;
import com.syvozo.worldsalad.container.ArchaeologyStationContainer;
import com.syvozo.worldsalad.container.FloatationBinContainer;
import com.syvozo.worldsalad.container.KilnContainer;

import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The machines' container types; each builds the client's container from the position in the
 * opening packet.
 */
public class ContainerInit {

	public static final DeferredRegister<ContainerType<?>> CONTAINER_TYPES = new DeferredRegister<>(ForgeRegistries.CONTAINERS, "worldsalad");

	public static final RegistryObject<ContainerType<AlloyFurnaceContainer>> ALLOY_FURNACE = CONTAINER_TYPES.register("alloy_furnace", () -> IForgeContainerType.create(AlloyFurnaceContainer::new));
	public static final RegistryObject<ContainerType<KilnContainer>> KILN = CONTAINER_TYPES.register("kiln", () -> IForgeContainerType.create(KilnContainer::new));
	public static final RegistryObject<ContainerType<FloatationBinContainer>> FLOATATION_BIN = CONTAINER_TYPES.register("floatation_bin", () -> IForgeContainerType.create(FloatationBinContainer::new));
	public static final RegistryObject<ContainerType<ArchaeologyStationContainer>> ARCHAEOLOGY_STATION = CONTAINER_TYPES.register("archaeology_station", () -> IForgeContainerType.create(ArchaeologyStationContainer::new));
}
