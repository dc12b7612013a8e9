/*
 * Draws each mod mob once through the client's renderer and checks the renderer class, the texture
 * bound last and the animations its geo model reports as played. start loads the mod and hands
 * MANAGER to RenderingRegistry, so the factories given in client setup become renderers; type()
 * finds the EntityType through reflection on EntityInit, and draw() renders one frame. The texture
 * is read from the shared texture manager's bound field and the animations from the model
 * provider's played list. The last tests check the dragonfly's variants, the blocks' and fluid's
 * render layers, and the stack the display stand draws.
 */
package com.syvozo.worldsalad;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.syvozo.worldsalad.client.entity.render.AntQueenGeoRenderer;
import com.syvozo.worldsalad.client.entity.render.BioluminaryGeoRenderer;
import com.syvozo.worldsalad.client.entity.render.BioluminescentHorrorGeoRenderer;
import com.syvozo.worldsalad.client.entity.render.BluecapGeoRenderer;
import com.syvozo.worldsalad.client.entity.render.BrowncapGeoRenderer;
import com.syvozo.worldsalad.client.entity.render.FungalZombieGeoRenderer;
import com.syvozo.worldsalad.client.entity.render.GiantToadGeoRenderer;
import com.syvozo.worldsalad.client.entity.render.MacrobeGeoRenderer;
import com.syvozo.worldsalad.client.entity.render.MothRender;
import com.syvozo.worldsalad.client.entity.render.RedcapGeoRenderer;
import com.syvozo.worldsalad.client.entity.render.RockMonsterGeoRenderer;
import com.syvozo.worldsalad.client.entity.render.UrchinRender;
import com.syvozo.worldsalad.client.entity.render.CordycepsAntGeoRenderer;
import com.syvozo.worldsalad.client.entity.render.DragonflyGeoRenderer;
import com.syvozo.worldsalad.client.entity.render.ExoskeletonGeoRenderer;
import com.syvozo.worldsalad.client.entity.render.InfectedQueenGeoRenderer;
import com.syvozo.worldsalad.client.entity.render.SoldierAntGeoRenderer;
import com.syvozo.worldsalad.client.entity.render.TraderAntGeoRenderer;
import com.syvozo.worldsalad.client.entity.render.WorkerAntGeoRenderer;
import com.syvozo.worldsalad.client.entity.render.WraithGeoRenderer;
import com.syvozo.worldsalad.entities.Dragonfly;
import com.syvozo.worldsalad.init.BlockInit;
import com.syvozo.worldsalad.init.EntityInit;
import com.syvozo.worldsalad.init.FluidInit;
import com.syvozo.worldsalad.tileentity.DisplayStandTileEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.RegistryObject;
import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/** H1, the renderers: each mob is drawn through its model, whose files exist; the display stand draws its stack. */
class RenderersTest {
	/**
	 * Animation names shared by every ant-like mob, space-joined in sorted order to match the
	 * TreeSet join in the test.
	 */
	static final String ANT = "animation.exoskeleton.idle animation.exoskeleton.walking";
	/**
	 * The same for the three cap mobs.
	 */
	static final String CAP = "animation.redcap.idle animation.redcap.walking";
	/**
	 * One manager for the whole class, filled once in start, so each type keeps the same renderer
	 * across tests.
	 */
	static final EntityRendererManager MANAGER = new EntityRendererManager();

	@BeforeAll
	static void start() throws Exception {
		// The client setup gives each entity type its renderer factory; the manager builds them.
		ModLoader.load();
		RenderingRegistry.loadEntityRenderers(MANAGER);
	}

	@SuppressWarnings("unchecked")
	static EntityType<?> type(String name) throws ReflectiveOperationException {
		// The field name is the mob name upper-cased, e.g. "soldier_ant" gives SOLDIER_ANT; a
		// differently named field throws NoSuchFieldException.
		return ((RegistryObject<EntityType<?>>) EntityInit.class.getField(name.toUpperCase()).get(null)).get();
	}

	/** Each mob, its renderer, the texture it wears and the animations it plays standing, walking and flying. */
	static Stream<Arguments> mobs() {
		// Moth and urchin expect "" because their renderers are not GeoEntityRenderer; a new
		// dragonfly draws with dragonfly_0 and reports the exoskeleton walking animation.
		return Stream.of(
				new Object[] { "ant_queen", AntQueenGeoRenderer.class, "ant_queen", ANT },
				new Object[] { "soldier_ant", SoldierAntGeoRenderer.class, "soldier_ant", ANT },
				new Object[] { "worker_ant", WorkerAntGeoRenderer.class, "worker_ant", ANT },
				new Object[] { "trader_ant", TraderAntGeoRenderer.class, "trader_ant", ANT },
				new Object[] { "cordyceps_ant", CordycepsAntGeoRenderer.class, "cordyceps_ant", ANT },
				new Object[] { "exoskeleton", ExoskeletonGeoRenderer.class, "exoskeleton", ANT },
				new Object[] { "infected_queen", InfectedQueenGeoRenderer.class, "infected_queen", ANT },
				new Object[] { "dragonfly", DragonflyGeoRenderer.class, "dragonfly_0", "animation.dragonfly.flying animation.dragonfly.idle animation.exoskeleton.walking" },
				new Object[] { "wraith", WraithGeoRenderer.class, "wraith", "animation.wraith.idle" },
				new Object[] { "bioluminary", BioluminaryGeoRenderer.class, "bioluminary", "animation.bioluminary.constant animation.bioluminary.walk" },
				new Object[] { "bioluminescent_horror", BioluminescentHorrorGeoRenderer.class, "bioluminescent_horror", "animation.bioluminescent_horror.idle" },
				new Object[] { "redcap", RedcapGeoRenderer.class, "redcap", CAP },
				new Object[] { "bluecap", BluecapGeoRenderer.class, "bluecap", CAP },
				new Object[] { "browncap", BrowncapGeoRenderer.class, "browncap", CAP },
				new Object[] { "macrobe", MacrobeGeoRenderer.class, "macrobe", "animation.macrobe.idle" },
				new Object[] { "giant_toad", GiantToadGeoRenderer.class, "giant_toad", "animation.giant_toad.idle animation.giant_toad.walking" },
				new Object[] { "rock_monster", RockMonsterGeoRenderer.class, "rock_monster", "animation.rock_monster.idle animation.rock_monster.walking" },
				new Object[] { "fungal_zombie", FungalZombieGeoRenderer.class, "fungal_zombie", "animation.fungal_zombie.idle animation.fungal_zombie.walking" },
				new Object[] { "moth", MothRender.class, "moth", "" },
				new Object[] { "urchin", UrchinRender.class, "urchin", "" })
				.map(Arguments::of);
	}

	/** One frame of the mob, drawn by the client's renderer for its type. */
	static EntityRenderer<? super Entity> draw(Entity mob) {
		// The renderer is looked up for the entity and called with zeros and a null buffer.
		EntityRenderer<? super Entity> renderer = MANAGER.func_78713_a(mob);
		renderer.func_225623_a_(mob, 0, 0, new MatrixStack(), null, 0);
		return renderer;
	}

	@ParameterizedTest
	@MethodSource("mobs")
	void eachMobIsDrawnInItsTextureAndPlaysItsAnimationsFromItsFiles(String name, Class<?> rendererClass, String texture, String animations) throws Exception {
		// Builds the mob from its type in a new World(false).
		LivingEntity mob = (LivingEntity) type(name).func_200721_a(new World(false));
		EntityRenderer<? super Entity> renderer = MANAGER.func_78713_a(mob);
		assertSame(rendererClass, renderer.getClass());
		// A renderer that is not a GeoEntityRenderer gets a throwaway list, so its joined
		// animations are always "".
		List<String> played = renderer instanceof GeoEntityRenderer ? ((GeoEntityRenderer<?>) renderer).getGeoModelProvider().played : new ArrayList<>();
		// Cleared, so entries left by an earlier frame of the same renderer don't count toward
		// this mob.
		played.clear();
		// Standing, walking, then in the air. A geo model, animation file or texture that is not
		// there fails the frame; an animation its file lacks is not played.
		for (float[] pose : new float[][] { { 0, 1 }, { 1, 1 }, { 0, 0 } }) {
			// pose[0] goes into field_70721_aZ and pose[1] == 1 into field_70122_E, in the three
			// poses named above.
			mob.field_70721_aZ = pose[0];
			mob.field_70122_E = pose[1] == 1;
			draw(mob);
		}
		// bound holds the texture from the last frame drawn, the one in the air.
		assertEquals("worldsalad:textures/models/entity/" + texture + ".png", Minecraft.func_71410_x().func_110434_K().bound.toString());
		// A TreeSet drops repeats over the three frames and sorts the names, so the join never
		// depends on play order.
		assertEquals(animations, String.join(" ", new TreeSet<>(played)));
	}

	@Test
	void theDragonflyWearsTheTextureOfItsSkinVariant() {
		Dragonfly dragonfly = EntityInit.DRAGONFLY.get().func_200721_a(new World(false));
		// Variants 0 to 6 each bind dragonfly_<variant>, e.g. variant 3 binds dragonfly_3.
		for (int variant = 0; variant <= 6; variant++) {
			dragonfly.setVariant(variant);
			draw(dragonfly);
			assertEquals("worldsalad:textures/models/entity/dragonfly_" + variant + ".png", Minecraft.func_71410_x().func_110434_K().bound.toString());
		}
	}

	@Test
	void clientSetupGivesBlocksAndFluidsTheirRenderLayers() {
		// Two layers between four entries: the spinning wheel and the trapdoor share one, the deep
		// fryer and the acid fluid the other.
		assertSame(RenderType.func_228643_e_(), RenderTypeLookup.getLayer(BlockInit.SPINNING_WHEEL.get()));
		assertSame(RenderType.func_228645_f_(), RenderTypeLookup.getLayer(BlockInit.DEEP_FRYER.get()));
		assertSame(RenderType.func_228645_f_(), RenderTypeLookup.getLayer(FluidInit.ACID_FLUID.get()));
		assertSame(RenderType.func_228643_e_(), RenderTypeLookup.getLayer(BlockInit.MADRONE_TRAPDOOR.get()));
	}

	@Test
	void theDisplayStandsRendererDrawsTheStackTheStandHolds() {
		DisplayStandTileEntity stand = new MachineWorld().place(BlockInit.DISPLAY_STAND.get());
		// The item renderer's drawn list is shared, so it is cleared first and then holds only
		// what the stand draws here.
		List<ItemStack> drawn = Minecraft.func_71410_x().func_175599_af().drawn;
		drawn.clear();
		// An empty stand draws nothing.
		TileEntityRendererDispatcher.field_147556_a.func_147547_b(stand).func_225616_a_(stand, 0, new MatrixStack(), null, 0, 0);
		assertEquals("[]", drawn.toString());

		// Three bowls into slot 0; the next frame must draw exactly that stack.
		stand.func_70299_a(0, new ItemStack(Items.field_151054_z, 3));
		TileEntityRendererDispatcher.field_147556_a.func_147547_b(stand).func_225616_a_(stand, 0, new MatrixStack(), null, 0, 0);
		assertEquals("[3 minecraft:bowl]", drawn.toString());
	}
}
