package com.syvozo.worldsalad.world.dimension;

import com.syvozo.worldsalad.init.BiomeInit;

import java.util.stream.Collectors;

import net.minecraft.world.World;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraftforge.fml.RegistryObject;

/**
 * The hyphae dimension: its chunks are generated over the mod's own biomes.
 */
public class HyphaeDimension extends Dimension {

	public HyphaeDimension(World world, DimensionType type) {
		super(world, type, 0.0F);
	}

	@Override
	public ChunkGenerator<?> func_186060_c() {
		return new ChunkGenerator<>(this.field_76579_a, new BiomeProvider(BiomeInit.BIOMES.getEntries().stream().map(RegistryObject::get).collect(Collectors.toSet())), new GenerationSettings());
	}
}
