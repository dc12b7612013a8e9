/*
 * Checks the client side of the machines. Each machine is placed in a MachineWorld and its tile's
 * public counters are set by reflection. A right-click then opens its screen, and one rendered
 * frame is compared by the sizes of the texture parts it draws, the texture bound last and the
 * title drawn. screens() feeds the parameterized test, while open() and draw() are shared by all
 * three tests. ModLoader.load() must run once before any test so that container types are already
 * bound to screens. Each test builds its own world, so nothing carries over between them.
 */
package com.syvozo.worldsalad;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import com.syvozo.worldsalad.client.gui.AlloyFurnaceScreen;
import com.syvozo.worldsalad.client.gui.ArchaeologyStationScreen;
import com.syvozo.worldsalad.client.gui.BoilerScreen;
import com.syvozo.worldsalad.client.gui.DeepFryerScreen;
import com.syvozo.worldsalad.client.gui.DisplayStandScreen;
import com.syvozo.worldsalad.client.gui.DistillerScreen;
import com.syvozo.worldsalad.client.gui.DistillingBarrelScreen;
import com.syvozo.worldsalad.client.gui.FloatationBinScreen;
import com.syvozo.worldsalad.client.gui.HydraulicPressScreen;
import com.syvozo.worldsalad.client.gui.IndustrialGrinderScreen;
import com.syvozo.worldsalad.client.gui.KilnScreen;
import com.syvozo.worldsalad.client.gui.LesserInfuserScreen;
import com.syvozo.worldsalad.client.gui.PolymerizationReactorScreen;
import com.syvozo.worldsalad.client.gui.SeedPressScreen;
import com.syvozo.worldsalad.client.gui.SpinningWheelScreen;
import com.syvozo.worldsalad.init.BlockInit;
import com.syvozo.worldsalad.tileentity.BoilerTileEntity;
import com.syvozo.worldsalad.tileentity.KilnTileEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.network.NetworkHooks;

/** H1, the screens: a machine's GUI opens its screen, which draws its background, title and bars. */
class ScreensTest {

	@BeforeAll
	static void start() throws Exception {
		// The client setup binds each container type to its screen.
		ModLoader.load();
	}

	/** Each machine, the counters its tile is left at, and the sizes of what its screen draws. */
	static Stream<Arguments> screens() {
		// Each row gives the block name, the exact screen class, space-separated field=value pairs
		// and the expected widthxheight of each blit in draw order. The first size is always the
		// 176x166 background. An empty counters string leaves the tile at its defaults, and those
		// screens draw the background alone. The kiln and alloy furnace rows use the same counters
		// and so expect the same 12x17 and 14x7 bars.
		return Stream.of(
				new Object[] { "alloy_furnace", AlloyFurnaceScreen.class, "currentSmeltTime=200 fuelLeft=800 maxFuel=1600", "176x166 12x17 14x7" },
				new Object[] { "kiln", KilnScreen.class, "currentSmeltTime=200 fuelLeft=800 maxFuel=1600", "176x166 12x17 14x7" },
				new Object[] { "archaeology_station", ArchaeologyStationScreen.class, "currentSmeltTime=25 energyLeft=500", "176x166 15x17 12x15" },
				new Object[] { "floatation_bin", FloatationBinScreen.class, "currentSmeltTime=200 energyLeft=500 fluidLeft=250", "176x166 12x17 12x15 16x7" },
				new Object[] { "deep_fryer", DeepFryerScreen.class, "currentSmeltTime=100", "176x166 6x17" },
				new Object[] { "hydraulic_press", HydraulicPressScreen.class, "currentSmeltTime=100", "176x166 6x17" },
				new Object[] { "industrial_grinder", IndustrialGrinderScreen.class, "currentSmeltTime=100", "176x166 6x17" },
				new Object[] { "lesser_infuser", LesserInfuserScreen.class, "currentSmeltTime=100", "176x166 6x17" },
				new Object[] { "spinning_wheel", SpinningWheelScreen.class, "currentSmeltTime=100", "176x166 6x17" },
				new Object[] { "boiler", BoilerScreen.class, "", "176x166" },
				new Object[] { "display_stand", DisplayStandScreen.class, "", "176x166" },
				new Object[] { "distiller", DistillerScreen.class, "", "176x166" },
				new Object[] { "distilling_barrel", DistillingBarrelScreen.class, "", "176x166" },
				new Object[] { "polymerization_reactor", PolymerizationReactorScreen.class, "", "176x166" },
				new Object[] { "seed_press", SeedPressScreen.class, "", "176x166" })
				.map(Arguments::of);
	}

	/** The screen the player's right-click opens, on the container the client built. */
	static ContainerScreen<?> open(MachineWorld w) {
		// The right-click must come first: it makes the client build the container and set the
		// current screen that the next line reads. If no container screen opened, the cast throws
		// ClassCastException.
		w.rightClick();
		ContainerScreen<?> screen = (ContainerScreen<?>) Minecraft.func_71410_x().field_71462_r;
		// Ties the screen to the container NetworkHooks handed the client, so the screen is not
		// drawing some other container.
		assertSame(NetworkHooks.clientContainer, screen.func_212873_a_());
		return screen;
	}

	/** One frame of the screen: the sizes of the texture parts it draws. */
	static String draw(Screen screen) {
		// The same screen is rendered more than once in a test, so earlier blits are cleared to
		// keep them out of this frame's result.
		screen.blits.clear();
		screen.render(0, 0, 0);
		// Entries 4 and 5 of each recorded blit are read as width and height. A background-only
		// screen yields just "176x166".
		return screen.blits.stream().map(b -> b[4] + "x" + b[5]).collect(Collectors.joining(" "));
	}

	@ParameterizedTest
	@MethodSource("screens")
	void eachMachineOpensItsScreenWhichDrawsItsBackgroundTitleAndBars(String name, Class<?> screenClass, String counters, String sizes) throws Exception {
		MachineWorld w = new MachineWorld();
		TileEntity tile = w.place(MachineBlocksTest.block(name));
		// Splitting an empty string with limit -1 gives one empty token, which the isEmpty check
		// skips. So rows with no counters set nothing.
		for (String counter : counters.split(" ", -1)) {
			if (!counter.isEmpty()) {
				// getField finds only public fields and setInt needs an int field. For
				// "fuelLeft=800" the tile's fuelLeft becomes 800; a missing name throws
				// NoSuchFieldException and fails that row.
				tile.getClass().getField(counter.split("=")[0]).setInt(tile, Integer.parseInt(counter.split("=")[1]));
			}
		}
		ContainerScreen<?> screen = open(w);
		// assertSame on the class demands the exact screen class, not a subclass.
		assertSame(screenClass, screen.getClass());
		assertEquals(sizes, draw(screen));
		// The texture bound last is built from the row's name, so for kiln it must be
		// worldsalad:textures/gui/kiln.png.
		assertEquals("worldsalad:textures/gui/" + name + ".png", Minecraft.func_71410_x().func_110434_K().bound.toString());
		// The font records only the title, drawn as the untranslated key
		// container.worldsalad.<name>.
		assertEquals("[container.worldsalad." + name + "]", screen.font.drawn.toString());
	}

	@Test
	void theBarsFollowTheMachineAsItWorks() {
		MachineWorld w = new MachineWorld();
		KilnTileEntity kiln = w.place(BlockInit.KILN.get());
		Screen screen = open(w);
		// A fresh kiln draws both bars at zero length: 0x17 and 14x0.
		assertEquals("176x166 0x17 14x0", draw(screen));

		kiln.getInventory().setStackInSlot(0, new ItemStack(Items.field_196106_bc, 2));
		kiln.getInventory().setStackInSlot(1, new ItemStack(Items.field_151129_at));
		// Two of one stack in slot 0, one stack in slot 1 and 200 ticks move the bars to 12x17 and
		// 14x13. The first bar reaches the same 12 as the currentSmeltTime=200 row.
		w.tick(200);
		assertEquals("176x166 12x17 14x13", draw(screen));
	}

	@Test
	void theMouseOverAFilledSlotDrawsItsStacksTooltipOverTheDimmedBackground() {
		MachineWorld w = new MachineWorld();
		BoilerTileEntity boiler = w.place(BlockInit.BOILER.get());
		boiler.getInventory().setStackInSlot(0, new ItemStack(Items.field_151054_z));
		ContainerScreen<?> screen = open(w);
		// The boiler's slot is at 80, 35 of the screen.
		screen.render(88, 43, 0);
		// The dimmed background must be drawn exactly once, under the tooltip.
		assertEquals(1, screen.backgrounds);
		// The tooltip shows the hovered stack, the one put into slot 0.
		assertEquals("[minecraft:bowl]", screen.tooltips.toString());
	}
}
