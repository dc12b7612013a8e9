/*
 * Declares the mod's entity types as deferred entries in ENTITY_TYPES, each built by the private
 * register helper from a constructor reference, a classification, a width and a height. An
 * EntityType is only built when the entity registry fires, so the RegistryObject fields hold
 * nothing usable before then. Spawning and renderer code elsewhere refers to these fields.
 */
package com.syvozo.worldsalad.init;

import com.syvozo.worldsalad.entities.AntQueen;
import com.syvozo.worldsalad.entities.CordycepsAnt;
import com.syvozo.worldsalad.entities.Dragonfly;
import com.syvozo.worldsalad.entities.Exoskeleton;
import com.syvozo.worldsalad.entities.InfectedQueen;
import com.syvozo.worldsalad.entities.SoldierAnt;
import com.syvozo.worldsalad.entities.TraderAnt;
import com.syvozo.worldsalad.entities.WorkerAnt;
import com.syvozo.worldsalad.entities.Wraith;
import com.syvozo.worldsalad.entities.Bioluminary;
import com.syvozo.worldsalad.entities.BioluminescentHorror;
import com.syvozo.worldsalad.entities.Bluecap;
import com.syvozo.worldsalad.entities.Browncap;
import com.syvozo.worldsalad.entities.FungalZombie;
import com.syvozo.worldsalad.entities.GiantToad;
import com.syvozo.worldsalad.entities.Macrobe;
import com.syvozo.worldsalad.entities.Moth;
import com.syvozo.worldsalad.entities.Redcap;
import com.syvozo.worldsalad.entities.RockMonster;
import com.syvozo.worldsalad.entities.Urchin;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.fml.RegistryObject;

/**
 * The mod's mobs, each type built from its constructor with a size and a classification.
 */
public class EntityInit {

	/**
	 * Registers under the worldsalad namespace; each name passed to register becomes the type's
	 * registry path, so none may repeat.
	 */
	public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = new DeferredRegister<>(ForgeRegistries.ENTITIES, "worldsalad");

	/**
	 * In register's width-then-height order, the queens, MACROBE and BIOLUMINESCENT_HORROR share
	 * 1.5 by 1.5. ROCK_MONSTER, at 1.4 by 2.7, is the tallest entry here.
	 */
	public static final RegistryObject<EntityType<AntQueen>> ANT_QUEEN = register("ant_queen", AntQueen::new, EntityClassification.CREATURE, 1.5F, 1.5F);
	/**
	 * The ant kinds, the dragonfly and the moth all use 1.0 by 0.8. Among them, only CORDYCEPS_ANT
	 * and MOTH are MONSTER rather than CREATURE.
	 */
	public static final RegistryObject<EntityType<SoldierAnt>> SOLDIER_ANT = register("soldier_ant", SoldierAnt::new, EntityClassification.CREATURE, 1.0F, 0.8F);
	public static final RegistryObject<EntityType<WorkerAnt>> WORKER_ANT = register("worker_ant", WorkerAnt::new, EntityClassification.CREATURE, 1.0F, 0.8F);
	public static final RegistryObject<EntityType<TraderAnt>> TRADER_ANT = register("trader_ant", TraderAnt::new, EntityClassification.CREATURE, 1.0F, 0.8F);
	public static final RegistryObject<EntityType<CordycepsAnt>> CORDYCEPS_ANT = register("cordyceps_ant", CordycepsAnt::new, EntityClassification.MONSTER, 1.0F, 0.8F);
	/**
	 * The size 0.6 by 1.95 is shared by EXOSKELETON, WRAITH, BIOLUMINARY and FUNGAL_ZOMBIE, all of
	 * them MONSTER.
	 */
	public static final RegistryObject<EntityType<Exoskeleton>> EXOSKELETON = register("exoskeleton", Exoskeleton::new, EntityClassification.MONSTER, 0.6F, 1.95F);
	public static final RegistryObject<EntityType<InfectedQueen>> INFECTED_QUEEN = register("infected_queen", InfectedQueen::new, EntityClassification.MONSTER, 1.5F, 1.5F);
	public static final RegistryObject<EntityType<Dragonfly>> DRAGONFLY = register("dragonfly", Dragonfly::new, EntityClassification.CREATURE, 1.0F, 0.8F);
	public static final RegistryObject<EntityType<Wraith>> WRAITH = register("wraith", Wraith::new, EntityClassification.MONSTER, 0.6F, 1.95F);
	public static final RegistryObject<EntityType<Bioluminary>> BIOLUMINARY = register("bioluminary", Bioluminary::new, EntityClassification.MONSTER, 0.6F, 1.95F);
	public static final RegistryObject<EntityType<BioluminescentHorror>> BIOLUMINESCENT_HORROR = register("bioluminescent_horror", BioluminescentHorror::new, EntityClassification.MONSTER, 1.5F, 1.5F);
	/**
	 * The three cap creatures share 0.6 by 1.2 and the CREATURE classification, and differ only by
	 * entity class.
	 */
	public static final RegistryObject<EntityType<Bluecap>> BLUECAP = register("bluecap", Bluecap::new, EntityClassification.CREATURE, 0.6F, 1.2F);
	public static final RegistryObject<EntityType<Browncap>> BROWNCAP = register("browncap", Browncap::new, EntityClassification.CREATURE, 0.6F, 1.2F);
	public static final RegistryObject<EntityType<Redcap>> REDCAP = register("redcap", Redcap::new, EntityClassification.CREATURE, 0.6F, 1.2F);
	public static final RegistryObject<EntityType<Macrobe>> MACROBE = register("macrobe", Macrobe::new, EntityClassification.MONSTER, 1.5F, 1.5F);
	/**
	 * The giant toad is 1.5 wide but only 1.0 tall, the one wide-and-low size in the list.
	 */
	public static final RegistryObject<EntityType<GiantToad>> GIANT_TOAD = register("giant_toad", GiantToad::new, EntityClassification.MONSTER, 1.5F, 1.0F);
	public static final RegistryObject<EntityType<Moth>> MOTH = register("moth", Moth::new, EntityClassification.MONSTER, 1.0F, 0.8F);
	public static final RegistryObject<EntityType<RockMonster>> ROCK_MONSTER = register("rock_monster", RockMonster::new, EntityClassification.MONSTER, 1.4F, 2.7F);
	/**
	 * The smallest entry: 0.6 in both width and height.
	 */
	public static final RegistryObject<EntityType<Urchin>> URCHIN = register("urchin", Urchin::new, EntityClassification.MONSTER, 0.6F, 0.6F);
	public static final RegistryObject<EntityType<FungalZombie>> FUNGAL_ZOMBIE = register("fungal_zombie", FungalZombie::new, EntityClassification.MONSTER, 0.6F, 1.95F);

	/**
	 * Wraps the builder chain in a supplier so it runs at registry time, not when this class
	 * loads. The factory must fit EntityType.IFactory, which receives the type and the world, so
	 * each entity class needs a constructor taking those two. The name is used twice, as the
	 * registry path and as the argument to func_206830_a, so the two can never differ.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String name, EntityType.IFactory<T> factory, EntityClassification classification, float width, float height) {
		// The width and height go to func_220321_a in the order register received them, so
		// swapping the two float arguments in a field swaps the entity's dimensions.
		return ENTITY_TYPES.register(name, () -> EntityType.Builder.func_220322_a(factory, classification).func_220321_a(width, height).func_206830_a(name));
	}
}
