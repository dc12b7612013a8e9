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

    public static final Block field_196553_aF = register("cobweb", new Block(Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a()));
    public static final Block field_150480_ab = register("fire", new Block(Block.Properties.func_200945_a(Material.field_151579_a).func_200942_a()));
    public static final Block field_150348_b = register("stone", new Block(Block.Properties.func_200945_a(Material.field_151576_e)));
    public static final Block field_201941_jj = register("cave_air", new Block(Block.Properties.func_200945_a(Material.field_151579_a).func_200942_a()));
    /**
     * Water and lava are plain blocks here, so their fluid state is empty, unlike the game's fluid
     * blocks.
     */
    public static final Block field_150355_j = register("water", new Block(Block.Properties.func_200945_a(Material.field_151586_h).func_200942_a()));
    public static final Block field_150353_l = register("lava", new Block(Block.Properties.func_200945_a(Material.field_151587_i).func_200942_a()));

    public static final Block field_196658_i = register("grass_block", new Block(Block.Properties.func_200945_a(Material.field_151577_b)));
    public static final Block field_150346_d = register("dirt", new Block(Block.Properties.func_200945_a(Material.field_151578_c)));
    public static final Block field_196660_k = register("coarse_dirt", new Block(Block.Properties.func_200945_a(Material.field_151578_c)));
    public static final Block field_196661_l = register("podzol", new Block(Block.Properties.func_200945_a(Material.field_151578_c)));
    public static final Block field_150458_ak = register("farmland", new Block(Block.Properties.func_200945_a(Material.field_151578_c)));
    public static final Block field_150391_bh = register("mycelium", new MyceliumBlock(Block.Properties.func_200945_a(Material.field_151577_b)));
    public static final Block field_150354_m = register("sand", new Block(Block.Properties.func_200945_a(Material.field_151595_p)));
    public static final Block field_196611_F = register("red_sand", new Block(Block.Properties.func_200945_a(Material.field_151595_p)));
    /**
     * A plain block here, so frosted ice never melts, unlike the game's.
     */
    public static final Block field_185778_de = register("frosted_ice", new Block(Block.Properties.func_200945_a(Material.field_151588_w).func_226896_b_()));
    /**
     * A plain block here, so it does no harm to what stands on it, unlike the game's.
     */
    public static final Block field_196814_hQ = register("magma_block", new Block(Block.Properties.func_200945_a(Material.field_151576_e)));
    public static final Block field_150433_aE = register("snow", new SnowBlock(Block.Properties.func_200945_a(Material.field_151597_y)));
}
