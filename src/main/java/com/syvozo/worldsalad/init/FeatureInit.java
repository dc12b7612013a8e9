/*
 * Sets up the mod's world-generation content in two ways. The two structure piece types are handed
 * to the vanilla Registry as soon as the class initializes. The structures and the lumboo feature
 * are queued on FEATURES and built only when Forge fires the feature registry event. Nine of the
 * ten structures are ModStructure instances that differ only by name, seed modifier and the sunk
 * flag, all passed through structure().
 */
package com.syvozo.worldsalad.init;

import com.syvozo.worldsalad.world.feature.LumbooFeature;
import com.syvozo.worldsalad.world.feature.structures.ModStructure;
import com.syvozo.worldsalad.world.feature.structures.WraithMushRoomPieces;
import com.syvozo.worldsalad.world.feature.structures.WraithMushRoomStructure;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.ProbabilityConfig;
import net.minecraft.world.gen.feature.structure.IStructurePieceType;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.fml.RegistryObject;

/**
 * The mod's structures and features, and the piece types their saved pieces load through.
 */
public class FeatureInit {

	public static final DeferredRegister<Feature<?>> FEATURES = new DeferredRegister<>(ForgeRegistries.FEATURES, "worldsalad");

	/**
	 * Unlike the RegistryObject fields, these two are handed to Registry.func_218322_a eagerly,
	 * while the class initializes, rather than deferred. Each id is paired with the Piece
	 * constructor reference of its own piece class.
	 */
	public static final IStructurePieceType WRAITH_MUSH_ROOM_PIECE = Registry.func_218322_a(Registry.field_218362_C, new ResourceLocation("worldsalad", "wraith_mush_room"), WraithMushRoomPieces.Piece::new);
	public static final IStructurePieceType STRUCTURE_PIECE = Registry.func_218322_a(Registry.field_218362_C, new ResourceLocation("worldsalad", "structure"), ModStructure.Piece::new);

	/**
	 * WraithMushRoomStructure is the one structure with its own class, so it is registered
	 * directly instead of through structure().
	 */
	public static final RegistryObject<Structure<NoFeatureConfig>> WRAITH_MUSH_ROOM = FEATURES.register("wraith_mush_room", () -> new WraithMushRoomStructure(NoFeatureConfig::func_214639_a));
	/**
	 * Seed modifiers run consecutively from 111142070 to 111142078, so every ModStructure gets a
	 * distinct one; only EXOSKELETON_MUSH_ROOM passes true for sunk.
	 */
	public static final RegistryObject<Structure<NoFeatureConfig>> ANCIENT_HYPHAE_SHRINE = structure("ancient_hyphae_shrine", 111142070, false);
	public static final RegistryObject<Structure<NoFeatureConfig>> EXOSKELETON_MUSH_ROOM = structure("exoskeleton_mush_room", 111142071, true);
	public static final RegistryObject<Structure<NoFeatureConfig>> SHROOMHOUSE = structure("shroomhouse", 111142072, false);
	public static final RegistryObject<Structure<NoFeatureConfig>> EMPTY_SHROOMHOUSE = structure("empty_shroomhouse", 111142073, false);
	public static final RegistryObject<Structure<NoFeatureConfig>> ANT_HIVE = structure("ant_hive", 111142074, false);
	public static final RegistryObject<Structure<NoFeatureConfig>> MUSHROCK = structure("mushrock", 111142075, false);
	public static final RegistryObject<Structure<NoFeatureConfig>> GIANT_MILDEW = structure("giant_mildew", 111142076, false);
	public static final RegistryObject<Structure<NoFeatureConfig>> NETHER_SHRINE = structure("nether_shrine", 111142077, false);
	public static final RegistryObject<Structure<NoFeatureConfig>> OIL_WELL = structure("oil_well", 111142078, false);

	public static final RegistryObject<Feature<ProbabilityConfig>> LUMBOO = FEATURES.register("lumboo", () -> new LumbooFeature(ProbabilityConfig::func_214645_a));

	/**
	 * The one name is used twice, as the registry path and as ModStructure's own name, so the two
	 * always match. The supplier defers the constructor until registration.
	 */
	private static RegistryObject<Structure<NoFeatureConfig>> structure(String name, int seedModifier, boolean sunk) {
		return FEATURES.register(name, () -> new ModStructure(name, seedModifier, sunk));
	}
}
