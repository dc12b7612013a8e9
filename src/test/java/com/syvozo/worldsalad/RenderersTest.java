package com.syvozo.worldsalad;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.lang.reflect.Constructor;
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
import com.syvozo.worldsalad.client.entity.render.CordycepsAntGeoRenderer;
import com.syvozo.worldsalad.client.entity.render.DragonflyGeoRenderer;
import com.syvozo.worldsalad.client.entity.render.ExoskeletonGeoRenderer;
import com.syvozo.worldsalad.client.entity.render.InfectedQueenGeoRenderer;
import com.syvozo.worldsalad.client.entity.render.SoldierAntGeoRenderer;
import com.syvozo.worldsalad.client.entity.render.TraderAntGeoRenderer;
import com.syvozo.worldsalad.client.entity.render.WorkerAntGeoRenderer;
import com.syvozo.worldsalad.client.entity.render.WraithGeoRenderer;
import com.syvozo.worldsalad.client.tileentity.renderer.DisplayStandRenderer;
import com.syvozo.worldsalad.entities.Dragonfly;
import com.syvozo.worldsalad.init.BlockInit;
import com.syvozo.worldsalad.init.EntityInit;
import com.syvozo.worldsalad.init.TileEntityInit;
import com.syvozo.worldsalad.tileentity.DisplayStandTileEntity;

import net.minecraft.client.Minecraft;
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
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.RegistryObject;
import software.bernie.geckolib3.renderer.GeoEntityRenderer;

/** H1, the renderers: each mob is drawn through its model, whose files exist; the display stand draws its stack. */
class RenderersTest {
	static final String ANT = "animation.exoskeleton.idle animation.exoskeleton.walking";
	static final EntityRendererManager MANAGER = new EntityRendererManager();

	@BeforeAll
	static void start() throws Exception {
		ModLoader.load();
		// Bound as the client setup binds them, until it is built.
		for (Object[] mob : mobs().map(Arguments::get).toArray(Object[][]::new)) {
			bind(type((String) mob[0]), ((Class<?>) mob[1]).getConstructor(EntityRendererManager.class));
		}
		ClientRegistry.bindTileEntityRenderer(TileEntityInit.DISPLAY_STAND.get(), DisplayStandRenderer::new);
		RenderingRegistry.loadEntityRenderers(MANAGER);
	}

	@SuppressWarnings("unchecked")
	static <T extends Entity> void bind(EntityType<T> type, Constructor<?> renderer) {
		RenderingRegistry.registerEntityRenderingHandler(type, manager -> {
			try {
				return (EntityRenderer<? super T>) renderer.newInstance(manager);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		});
	}

	@SuppressWarnings("unchecked")
	static EntityType<?> type(String name) throws ReflectiveOperationException {
		return ((RegistryObject<EntityType<?>>) EntityInit.class.getField(name.toUpperCase()).get(null)).get();
	}

	/** Each mob, its renderer, the texture it wears and the animations it plays standing, walking and flying. */
	static Stream<Arguments> mobs() {
		return Stream.of(
				new Object[] { "ant_queen", AntQueenGeoRenderer.class, "ant_queen", ANT },
				new Object[] { "soldier_ant", SoldierAntGeoRenderer.class, "soldier_ant", ANT },
				new Object[] { "worker_ant", WorkerAntGeoRenderer.class, "worker_ant", ANT },
				new Object[] { "trader_ant", TraderAntGeoRenderer.class, "trader_ant", ANT },
				new Object[] { "cordyceps_ant", CordycepsAntGeoRenderer.class, "cordyceps_ant", ANT },
				new Object[] { "exoskeleton", ExoskeletonGeoRenderer.class, "exoskeleton", ANT },
				new Object[] { "infected_queen", InfectedQueenGeoRenderer.class, "infected_queen", ANT },
				new Object[] { "dragonfly", DragonflyGeoRenderer.class, "dragonfly_0", "animation.dragonfly.flying animation.dragonfly.idle animation.exoskeleton.walking" },
				new Object[] { "wraith", WraithGeoRenderer.class, "wraith", "animation.wraith.idle" })
				.map(Arguments::of);
	}

	/** One frame of the mob, drawn by the client's renderer for its type. */
	static EntityRenderer<? super Entity> draw(Entity mob) {
		EntityRenderer<? super Entity> renderer = MANAGER.func_78713_a(mob);
		renderer.func_225623_a_(mob, 0, 0, new MatrixStack(), null, 0);
		return renderer;
	}

	@ParameterizedTest
	@MethodSource("mobs")
	void eachMobIsDrawnInItsTextureAndPlaysItsAnimationsFromItsFiles(String name, Class<?> rendererClass, String texture, String animations) throws Exception {
		LivingEntity mob = (LivingEntity) type(name).func_200721_a(new World(false));
		EntityRenderer<? super Entity> renderer = MANAGER.func_78713_a(mob);
		assertSame(rendererClass, renderer.getClass());
		List<String> played = renderer instanceof GeoEntityRenderer ? ((GeoEntityRenderer<?>) renderer).getGeoModelProvider().played : new ArrayList<>();
		played.clear();
		// Standing, walking, then in the air. A geo model, animation file or texture that is not
		// there fails the frame; an animation its file lacks is not played.
		for (float[] pose : new float[][] { { 0, 1 }, { 1, 1 }, { 0, 0 } }) {
			mob.field_70721_aZ = pose[0];
			mob.field_70122_E = pose[1] == 1;
			draw(mob);
		}
		assertEquals("worldsalad:textures/models/entity/" + texture + ".png", Minecraft.func_71410_x().func_110434_K().bound.toString());
		assertEquals(animations, String.join(" ", new TreeSet<>(played)));
	}

	@Test
	void theDragonflyWearsTheTextureOfItsSkinVariant() {
		Dragonfly dragonfly = EntityInit.DRAGONFLY.get().func_200721_a(new World(false));
		for (int variant = 0; variant <= 6; variant++) {
			dragonfly.setVariant(variant);
			draw(dragonfly);
			assertEquals("worldsalad:textures/models/entity/dragonfly_" + variant + ".png", Minecraft.func_71410_x().func_110434_K().bound.toString());
		}
	}

	@Test
	void theDisplayStandsRendererDrawsTheStackTheStandHolds() {
		DisplayStandTileEntity stand = new MachineWorld().place(BlockInit.DISPLAY_STAND.get());
		List<ItemStack> drawn = Minecraft.func_71410_x().func_175599_af().drawn;
		drawn.clear();
		TileEntityRendererDispatcher.field_147556_a.func_147547_b(stand).func_225616_a_(stand, 0, new MatrixStack(), null, 0, 0);
		assertEquals("[]", drawn.toString());

		stand.func_70299_a(0, new ItemStack(Items.field_151054_z, 3));
		TileEntityRendererDispatcher.field_147556_a.func_147547_b(stand).func_225616_a_(stand, 0, new MatrixStack(), null, 0, 0);
		assertEquals("[3 minecraft:bowl]", drawn.toString());
	}
}
