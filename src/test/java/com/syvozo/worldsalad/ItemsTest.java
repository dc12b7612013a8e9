/*
 * Drives each mod item through its use, hit, eat or tick path, then checks the resulting effects,
 * damage, cooldowns, stack counts and spawned entities. The helpers set the scene. holding spawns
 * a player with a full stack of the item, use calls the held item's func_77659_a and returns the
 * stack from its result, zombie places a target with a chosen onGround flag, and assertEffect
 * compares an effect's type, duration and amplifier. Most tests build a server World(false), act,
 * then read state. The client test shows that the same actions on a World(true) change nothing.
 */
package com.syvozo.worldsalad;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.syvozo.worldsalad.init.EntityInit;
import com.syvozo.worldsalad.init.ItemInit;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;

class ItemsTest {
	@BeforeAll
	static void start() throws Exception {
		ModLoader.load();
	}

	/** A survival player in the world at (0.5, 10, 0.5), holding a fresh stack of the item. */
	static PlayerEntity holding(World world, Item item) {
		PlayerEntity player = new PlayerEntity(world);
		player.func_70107_b(0.5, 10, 0.5);
		// The stack size is the item's func_77639_j. For the vaulting reed that is 16, which its
		// test counts down from.
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(item, item.func_77639_j()));
		world.func_217376_c(player);
		return player;
	}

	static ItemStack use(PlayerEntity player) {
		// Goes straight to the item's handler with the player's own world and the main hand. Most
		// callers ignore the returned stack and read the player's hand instead.
		return player.func_184586_b(Hand.MAIN_HAND).func_77973_b().func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND).func_188398_b();
	}

	static ZombieEntity zombie(World world, double x, double y, double z, boolean onGround) {
		ZombieEntity zombie = EntityType.field_200725_aD.func_200721_a(world);
		zombie.func_70107_b(x, y, z);
		// The flag is set directly, so each test decides which mobs count as grounded without any
		// falling.
		zombie.field_70122_E = onGround;
		world.func_217376_c(zombie);
		return zombie;
	}

	static void assertEffect(Effect effect, int duration, int amplifier, EffectInstance found) {
		assertSame(effect, found.func_188419_a());
		assertEquals(duration, found.func_76459_b());
		assertEquals(amplifier, found.func_76458_c());
	}

	@Test
	void ashenNeedleWithersWhatItHitsAndWears() {
		World world = new World(false);
		PlayerEntity player = holding(world, ItemInit.ASHEN_NEEDLE.get());
		ZombieEntity target = zombie(world, 2, 10, 0, true);
		ItemStack needle = player.func_184586_b(Hand.MAIN_HAND);
		// A hit must return true, give the target that effect for 80 at amplifier 1, and wear the
		// needle by 1.
		assertTrue(needle.func_77973_b().func_77644_a(needle, target, player));
		assertEffect(Effects.field_82731_v, 80, 1, target.func_70660_b(Effects.field_82731_v));
		assertEquals(1, needle.func_77952_i());
	}

	@Test
	void breathingReedWorksOnlyWithEyesInWaterUnderOpenAir() {
		World world = new World(false);
		PlayerEntity player = holding(world, ItemInit.BREATHING_REED.get());
		// The test treats the block at y 11, one above the player's feet at y 10, as the eyes.
		BlockPos eyes = new BlockPos(0, 11, 0);
		// With no water at the eyes, use gives no effect and starts no cooldown.
		use(player);
		assertTrue(player.func_70651_bq().isEmpty());
		assertFalse(player.func_184811_cZ().func_185141_a(ItemInit.BREATHING_REED.get()));

		world.func_175656_a(eyes, Blocks.field_150355_j.func_176223_P());
		world.func_175656_a(eyes.func_177981_b(5), Blocks.field_150355_j.func_176223_P());
		use(player);
		assertTrue(player.func_70651_bq().isEmpty(), "water five blocks up: no air to breathe");

		// Clearing the block five up opens air above the water. Use then gives 100 of
		// field_76427_o at amplifier 0, a cooldown, and 1 damage.
		world.func_175656_a(eyes.func_177981_b(5), Blocks.field_150350_a.func_176223_P());
		use(player);
		assertEffect(Effects.field_76427_o, 100, 0, player.func_70660_b(Effects.field_76427_o));
		assertTrue(player.func_184811_cZ().func_185141_a(ItemInit.BREATHING_REED.get()));
		assertEquals(1, player.func_184586_b(Hand.MAIN_HAND).func_77952_i());
		// After 99 ticks the cooldown has run out while the 100-long effect is still active.
		for (int i = 0; i < 99; i++) {
			world.tick();
		}
		assertFalse(player.func_184811_cZ().func_185141_a(ItemInit.BREATHING_REED.get()));
		assertTrue(player.func_70644_a(Effects.field_76427_o), "the cooldown ends one tick before the effect");
	}

	@Test
	void shootingReedFiresADartFromTheInventoryAndNothingWithoutOne() {
		World world = new World(false);
		PlayerEntity player = holding(world, ItemInit.SHOOTING_REED.get());
		// With no dart anywhere, the reed fires nothing and takes no damage.
		use(player);
		assertTrue(world.getEntities().stream().noneMatch(e -> e instanceof ArrowEntity));
		assertEquals(0, player.func_184586_b(Hand.MAIN_HAND).func_77952_i());

		// The darts go in inventory slot 5, not the hand, so the reed must find ammunition in the
		// inventory.
		player.field_71071_by.func_70299_a(5, new ItemStack(ItemInit.REED_DART.get(), 2));
		use(player);
		List<ArrowEntity> arrows = world.getEntities().stream().filter(e -> e instanceof ArrowEntity).map(e -> (ArrowEntity) e).collect(Collectors.toList());
		assertEquals(1, arrows.size());
		// The dart leaves with func_70242_d of 4.0 and pickup CREATIVE_ONLY, and exactly one dart
		// is taken from slot 5.
		assertEquals(4.0D, arrows.get(0).func_70242_d());
		assertSame(AbstractArrowEntity.PickupStatus.CREATIVE_ONLY, arrows.get(0).field_70251_a);
		assertEquals(1, player.field_71071_by.func_70301_a(5).func_190916_E());
		assertEquals(1, player.func_184586_b(Hand.MAIN_HAND).func_77952_i());
		assertTrue(player.func_184811_cZ().func_185141_a(ItemInit.SHOOTING_REED.get()));

		// The cooldown from the first shot does not block this direct call. A second arrow appears
		// and uses up the last dart.
		use(player);
		assertTrue(player.field_71071_by.func_70301_a(5).func_190926_b(), "the last dart leaves the inventory");
		assertEquals(2, world.getEntities().stream().filter(e -> e instanceof ArrowEntity).count());
	}

	@Test
	void shootingReedInCreativeFiresWithoutDartsAndKeepsThem() {
		World world = new World(false);
		PlayerEntity player = holding(world, ItemInit.SHOOTING_REED.get());
		// With the creative flag set, the first use fires with no darts at all. The second use
		// fires and leaves both darts in slot 5, and neither use costs durability.
		player.field_71075_bZ.field_75098_d = true;
		use(player);
		player.field_71071_by.func_70299_a(5, new ItemStack(ItemInit.REED_DART.get(), 2));
		use(player);
		assertEquals(2, world.getEntities().stream().filter(e -> e instanceof ArrowEntity).count());
		assertEquals(2, player.field_71071_by.func_70301_a(5).func_190916_E());
		assertEquals(0, player.func_184586_b(Hand.MAIN_HAND).func_77952_i());
	}

	@Test
	void essenceCrystalizerTurns150ExperienceIntoACrystal() {
		World world = new World(false);
		PlayerEntity player = holding(world, ItemInit.ESSENCE_CRYSTALIZER.get());
		// 149 is one short of the 150 cost: experience, 20 health and the world's entities stay
		// unchanged.
		player.field_71067_cb = 149;
		use(player);
		assertEquals(149, player.field_71067_cb);
		assertEquals(20F, player.func_110143_aJ());
		assertTrue(world.getEntities().stream().noneMatch(e -> e instanceof ItemEntity));

		// Adding 1 makes 150. Use then takes all of it, drops one crystal, lowers health from 20
		// to 14, starts a cooldown and wears the tool by 1.
		player.func_195068_e(1);
		use(player);
		assertEquals(0, player.field_71067_cb);
		List<ItemEntity> drops = world.getEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> (ItemEntity) e).collect(Collectors.toList());
		assertEquals(1, drops.size());
		assertSame(ItemInit.ESSENCE_CRYSTAL.get(), drops.get(0).func_92059_d().func_77973_b());
		assertEquals(14F, player.func_110143_aJ());
		assertTrue(player.func_184811_cZ().func_185141_a(ItemInit.ESSENCE_CRYSTALIZER.get()));
		assertEquals(1, player.func_184586_b(Hand.MAIN_HAND).func_77952_i());

		// A creative player still loses the 150, but keeps 20 health and gets no cooldown.
		PlayerEntity creative = holding(world, ItemInit.ESSENCE_CRYSTALIZER.get());
		creative.field_71075_bZ.field_75098_d = true;
		creative.field_71067_cb = 150;
		use(creative);
		assertEquals(0, creative.field_71067_cb);
		assertEquals(20F, creative.func_110143_aJ());
		assertFalse(creative.func_184811_cZ().func_185141_a(ItemInit.ESSENCE_CRYSTALIZER.get()));
	}

	@Test
	void grandSlamyonThrowsAndHurtsGroundedMobsNearThePlayerOnly() {
		World world = new World(false);
		PlayerEntity player = holding(world, ItemInit.GRAND_SLAMYON.get());
		player.field_70122_E = true;
		// The near zombie is 5 away and grounded. The flying one is nearer, at about 3.2, but
		// airborne. The far one at 9 is grounded but out of reach, so the reach lies between 5 and
		// 9.
		ZombieEntity near = zombie(world, 5, 10, 0, true);
		ZombieEntity flying = zombie(world, -3, 11, 0, false);
		ZombieEntity far = zombie(world, 9, 10, 0, true);
		use(player);
		// Only the near zombie is hit: field_188424_y for 7 at 20, field_76421_d for 7 at 50, and
		// field_76433_i for 1 at 0. The user is unaffected and the tool takes 5 damage.
		assertEffect(Effects.field_188424_y, 7, 20, near.func_70660_b(Effects.field_188424_y));
		assertEffect(Effects.field_76421_d, 7, 50, near.func_70660_b(Effects.field_76421_d));
		assertEffect(Effects.field_76433_i, 1, 0, near.func_70660_b(Effects.field_76433_i));
		assertTrue(flying.func_70651_bq().isEmpty());
		assertTrue(far.func_70651_bq().isEmpty());
		assertTrue(player.func_70651_bq().isEmpty());
		assertEquals(5, player.func_184586_b(Hand.MAIN_HAND).func_77952_i());
		assertTrue(player.func_184811_cZ().func_185141_a(ItemInit.GRAND_SLAMYON.get()));
	}

	@Test
	void stewEatenLeavesABowlExceptInCreative() {
		World world = new World(false);
		PlayerEntity player = holding(world, ItemInit.MOREL_STEW.get());
		ItemStack stew = player.func_184586_b(Hand.MAIN_HAND);
		// Eaten by a survival player, the stew stack is emptied and a bowl comes back.
		ItemStack left = stew.func_77973_b().func_77654_b(stew, world, player);
		assertSame(Items.field_151054_z, left.func_77973_b());
		assertTrue(stew.func_190926_b());

		player.field_71075_bZ.field_75098_d = true;
		ItemStack kept = new ItemStack(ItemInit.MOREL_STEW.get());
		// In creative the same call returns the very same stack, still holding one stew.
		assertSame(kept, kept.func_77973_b().func_77654_b(kept, world, player));
		assertEquals(1, kept.func_190916_E());
	}

	@Test
	void sonarDeviceMakesMobsNearThePlayerGlow() {
		World world = new World(false);
		PlayerEntity player = holding(world, ItemInit.SONAR_DEVICE.get());
		PlayerEntity other = holding(world, Items.field_151054_z);
		// The near zombie is about 60 blocks from the player in a straight line, with offsets
		// 39.5, 20 and 40.5. The far one is 79.5 away along x. The reach must take in the first
		// and leave out the second.
		ZombieEntity near = zombie(world, 40, 30, -40, false);
		ZombieEntity far = zombie(world, 80, 10, 0, true);
		use(player);
		assertEffect(Effects.field_188423_x, 140, 0, near.func_70660_b(Effects.field_188423_x));
		assertTrue(far.func_70651_bq().isEmpty());
		assertTrue(player.func_70651_bq().isEmpty());
		// Neither the user nor a second player at the same spot gets the effect.
		assertTrue(other.func_70651_bq().isEmpty());
		assertTrue(player.func_184811_cZ().func_185141_a(ItemInit.SONAR_DEVICE.get()));
	}

	@Test
	void travelersBootsGiveSpeedAndJumpOnlyWhileWornAndTheirMaterialAnswersAllSeven() {
		World world = new World(false);
		PlayerEntity player = holding(world, ItemInit.TRAVELERS_BOOTS.get());
		world.tick();
		assertTrue(player.func_70651_bq().isEmpty(), "held, not worn");

		// The boots move from the hand to the feet slot, and the hand is then emptied, so only the
		// worn copy remains.
		player.func_184201_a(EquipmentSlotType.FEET, player.func_184586_b(Hand.MAIN_HAND));
		player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
		// Each tick renews both effects at duration 1, and the duration stays 1 on every tick:
		// field_76424_c at amplifier 0 and field_76430_j at 1.
		for (int i = 0; i < 3; i++) {
			world.tick();
			assertEffect(Effects.field_76424_c, 1, 0, player.func_70660_b(Effects.field_76424_c));
			assertEffect(Effects.field_76430_j, 1, 1, player.func_70660_b(Effects.field_76430_j));
		}

		player.func_184201_a(EquipmentSlotType.FEET, ItemStack.field_190927_a);
		// One tick after the boots come off, no effect remains.
		world.tick();
		assertTrue(player.func_70651_bq().isEmpty());

		IArmorMaterial travelers = ItemInit.ModArmorMaterial.TRAVELERS;
		// Seven values are fixed, one per material method, so changing any of them in the material
		// means changing this list.
		assertEquals(195, travelers.func_200896_a(EquipmentSlotType.FEET));
		assertEquals(1, travelers.func_200902_b(EquipmentSlotType.FEET));
		assertEquals(15, travelers.func_200900_a());
		assertSame(SoundEvents.field_187728_s, travelers.func_200899_b());
		assertSame(Ingredient.field_193370_a, travelers.func_200898_c());
		assertEquals(0.0F, travelers.func_200901_e());
		// The worn boots are drawn from the layer textures the material's name leads to.
		assertEquals("worldsalad:travelers", travelers.func_200897_d());
		// Both texture layers must be found on the test classpath under the path built from the
		// worldsalad namespace and the travelers name.
		for (int layer = 1; layer <= 2; layer++) {
			assertNotNull(getClass().getResource("/assets/worldsalad/textures/models/armor/travelers_layer_" + layer + ".png"));
		}
	}

	@Test
	void vaultingReedThrowsAGroundedPlayerUpAndDoesNothingInTheAir() {
		World world = new World(false);
		PlayerEntity player = holding(world, ItemInit.VAULTING_REED.get());
		// In the air, use gives no effect and all 16 reeds stay.
		use(player);
		assertNull(player.func_70660_b(Effects.field_188424_y));
		assertEquals(16, player.func_184586_b(Hand.MAIN_HAND).func_190916_E());

		player.field_70122_E = true;
		// Grounded, use gives the player field_188424_y for 7 at amplifier 16 and consumes one
		// reed, taking the stack from 16 to 15.
		use(player);
		assertEffect(Effects.field_188424_y, 7, 16, player.func_70660_b(Effects.field_188424_y));
		assertEquals(15, player.func_184586_b(Hand.MAIN_HAND).func_190916_E());
	}

	@Test
	void noItemWorksOnTheClientSide() {
		World client = new World(true);
		// Each of the four items is tried on a client world with every server precondition met:
		// grounded, 200 experience, a dart in slot 5 and a zombie one block away.
		for (Item item : new Item[] { ItemInit.ESSENCE_CRYSTALIZER.get(), ItemInit.SHOOTING_REED.get(), ItemInit.SONAR_DEVICE.get(), ItemInit.VAULTING_REED.get() }) {
			PlayerEntity player = holding(client, item);
			player.field_70122_E = true;
			player.field_71067_cb = 200;
			player.field_71071_by.func_70299_a(5, new ItemStack(ItemInit.REED_DART.get()));
			zombie(client, 1, 10, 0, true);
			ItemStack held = player.func_184586_b(Hand.MAIN_HAND);
			int count = held.func_190916_E();
			use(player);
			// None of the uses spends experience, changes the stack count, damages the stack or
			// starts a cooldown.
			assertEquals(200, player.field_71067_cb);
			assertEquals(count, held.func_190916_E());
			assertEquals(0, held.func_77952_i());
			assertFalse(player.func_184811_cZ().func_185141_a(item));
		}
		// Only players and zombies exist, so no arrow or item appeared. The cast on the next line
		// relies on this check passing.
		assertTrue(client.getEntities().stream().allMatch(e -> e instanceof PlayerEntity || e instanceof ZombieEntity));
		assertTrue(client.getEntities().stream().allMatch(e -> ((LivingEntity) e).func_70651_bq().isEmpty()));
	}

	@Test
	void mitochondrionCostsTenHealthStrengthensPlayersAndWolvesAndPoisonsOthers() {
		World world = new World(false);
		PlayerEntity player = holding(world, ItemInit.MITOCHONDRION.get());
		LivingEntity wolf = Mobs.spawn(world, EntityType.field_200724_aC, 3, 10, 0);
		LivingEntity ant = Mobs.spawn(world, EntityInit.SOLDIER_ANT.get(), -3, 10, 0);
		ZombieEntity zombie = zombie(world, 0, 10, 3, true);
		ZombieEntity far = zombie(world, 0, 10, 13, true);
		// At exactly 10 health the use is refused: no health lost, no effect on anyone, no
		// cooldown. More than 10 health is needed.
		player.func_70606_j(10F);
		use(player);
		assertEquals(10F, player.func_110143_aJ(), "refused at 10 health");
		assertTrue(world.getEntities().stream().allMatch(e -> !(e instanceof LivingEntity) || ((LivingEntity) e).func_70651_bq().isEmpty()));
		assertFalse(player.func_184811_cZ().func_185141_a(ItemInit.MITOCHONDRION.get()));

		player.func_70606_j(20F);
		// From 20 health the use costs exactly 10.
		use(player);
		assertEquals(10F, player.func_110143_aJ());
		// The player and the wolf both get field_76420_g 200 at 0, field_76430_j 200 at 1 and
		// field_76429_m 20 at 10, and no field_76436_u.
		for (LivingEntity ally : new LivingEntity[] { player, wolf }) {
			assertEffect(Effects.field_76420_g, 200, 0, ally.func_70660_b(Effects.field_76420_g));
			assertEffect(Effects.field_76430_j, 200, 1, ally.func_70660_b(Effects.field_76430_j));
			assertEffect(Effects.field_76429_m, 20, 10, ally.func_70660_b(Effects.field_76429_m));
			assertNull(ally.func_70660_b(Effects.field_76436_u));
		}
		// The zombie 3 away gets only field_76436_u for 80. The ant at the same distance gets
		// nothing, and the zombie 13 away is out of reach.
		assertEffect(Effects.field_76436_u, 80, 0, zombie.func_70660_b(Effects.field_76436_u));
		assertEquals(1, zombie.func_70651_bq().size());
		assertTrue(ant.func_70651_bq().isEmpty());
		assertTrue(far.func_70651_bq().isEmpty());
		assertTrue(player.func_184811_cZ().func_185141_a(ItemInit.MITOCHONDRION.get()));
		assertEquals(1, player.func_184586_b(Hand.MAIN_HAND).func_77952_i());
	}
}
