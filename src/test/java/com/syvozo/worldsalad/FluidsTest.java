/*
 * Loads the mod once for the class, then checks six fluids by list position. For each one, the
 * bucket holds the same still fluid object. That fluid is a ForgeFlowingFluid.Source, its flowing
 * partner is a ForgeFlowingFluid.Flowing, and the bucket's func_77639_j is 1. Only the acid fluid
 * is also checked against its block.
 */
package com.syvozo.worldsalad;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.syvozo.worldsalad.init.FluidInit;
import com.syvozo.worldsalad.init.ItemInit;

import net.minecraft.fluid.Fluid;
import net.minecraft.item.BucketItem;
import net.minecraft.item.Item;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.RegistryObject;

class FluidsTest {
	@BeforeAll
	static void start() throws Exception {
		// Runs once before any test in the class, so the RegistryObject fields are loaded before
		// any get() call reads them.
		ModLoader.load();
	}

	@Test
	void eachBucketHoldsItsFluidWhichHasStillAndFlowingForms() {
		// The three lists run in parallel: index i of each names the same liquid. Moving an entry
		// in one list without the others breaks the checks for that entry.
		List<RegistryObject<Item>> buckets = Arrays.asList(ItemInit.ACID_BUCKET, ItemInit.CRUDE_OIL_BUCKET, ItemInit.ETHANOL_BUCKET,
				ItemInit.PINE_OIL_BUCKET, ItemInit.REFINED_OIL_BUCKET, ItemInit.VEGETABLE_OIL_BUCKET);
		List<RegistryObject<? extends Fluid>> still = Arrays.asList(FluidInit.ACID_FLUID, FluidInit.CRUDE_OIL_FLUID, FluidInit.ETHANOL_FLUID,
				FluidInit.PINE_OIL_FLUID, FluidInit.REFINED_OIL_FLUID, FluidInit.VEGETABLE_OIL_FLUID);
		List<RegistryObject<? extends Fluid>> flowing = Arrays.asList(FluidInit.ACID_FLOWING, FluidInit.CRUDE_OIL_FLOWING, FluidInit.ETHANOL_FLOWING,
				FluidInit.PINE_OIL_FLOWING, FluidInit.REFINED_OIL_FLOWING, FluidInit.VEGETABLE_OIL_FLOWING);
		for (int i = 0; i < buckets.size(); i++) {
			// assertSame rather than assertEquals, so the bucket must hold the very object
			// registered as the still fluid. The bucket's id is the failure message, so a mismatch
			// names the bucket.
			assertSame(still.get(i).get(), ((BucketItem) buckets.get(i).get()).getFluid(), buckets.get(i).getId().toString());
			assertTrue(still.get(i).get() instanceof ForgeFlowingFluid.Source);
			assertTrue(flowing.get(i).get() instanceof ForgeFlowingFluid.Flowing);
			// Every one of the six buckets must answer 1 from func_77639_j.
			assertEquals(1, buckets.get(i).get().func_77639_j());
		}
		// The acid block must hand back the same still acid fluid object that the acid bucket
		// holds.
		assertSame(FluidInit.ACID_FLUID.get(), FluidInit.ACID_BLOCK.get().getFluid());
	}
}
