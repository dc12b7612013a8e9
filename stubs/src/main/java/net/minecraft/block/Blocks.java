// Plain stand-in for Minecraft's net.minecraft.block.Blocks, not Minecraft's code.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block field_150350_a = register("air", new Block(Block.Properties.func_200945_a(Material.field_151579_a).func_200942_a()));

    private static Block register(String name, Block block) {
        block.setRegistryName(new ResourceLocation(name));
        ForgeRegistries.BLOCKS.register(block);
        return block;
    }

    public static final Block field_150355_j = register("water", new Block(Block.Properties.func_200945_a(Material.field_151579_a).func_200942_a()));
    public static final Block field_196553_aF = register("cobweb", new Block(Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a()));
    public static final Block field_150480_ab = register("fire", new Block(Block.Properties.func_200945_a(Material.field_151579_a).func_200942_a()));
}
