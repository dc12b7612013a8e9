// Plain stand-in for Minecraft's net.minecraft.tags.BlockTags, not Minecraft's code.
package net.minecraft.tags;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockTags {
    public static final Tag<Block> field_200031_h = new Tag<>(new ResourceLocation("logs"), "blocks", ForgeRegistries.BLOCKS);
}
