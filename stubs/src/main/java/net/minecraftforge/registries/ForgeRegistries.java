// Plain stand-in for Forge's net.minecraftforge.registries.ForgeRegistries, not Forge's code.
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.potion.Effect;
import net.minecraft.fluid.Fluid;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.carver.WorldCarver;
import net.minecraft.world.gen.feature.Feature;
import net.minecraftforge.common.ModDimension;
import net.minecraft.entity.EntityType;
import net.minecraft.util.SoundEvent;

/** The registries the mod names; the loader fires blocks, then items, then the rest by registry name. */
public class ForgeRegistries {
    /**
     * Every registry here starts empty, so the game's own blocks, items and other entries are
     * absent, unlike in the game.
     */
    public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>("block");
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>("item");
    public static final IForgeRegistry<Effect> POTIONS = new ForgeRegistry<>("mob_effect");
    public static final IForgeRegistry<IRecipeSerializer<?>> RECIPE_SERIALIZERS = new ForgeRegistry<>("recipe_serializer");
    public static final IForgeRegistry<Fluid> FLUIDS = new ForgeRegistry<>("fluid");
    public static final IForgeRegistry<TileEntityType<?>> TILE_ENTITIES = new ForgeRegistry<>("block_entity_type");
    public static final IForgeRegistry<ContainerType<?>> CONTAINERS = new ForgeRegistry<>("menu");
    public static final IForgeRegistry<WorldCarver<?>> WORLD_CARVERS = new ForgeRegistry<>("carver");
    public static final IForgeRegistry<Feature<?>> FEATURES = new ForgeRegistry<>("feature");
    public static final IForgeRegistry<Biome> BIOMES = new ForgeRegistry<>("biome");
    public static final IForgeRegistry<ModDimension> MOD_DIMENSIONS = new ForgeRegistry<>("forge:moddimensions");
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>("sound_event");
    public static final IForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry<>("entity_type");
}
