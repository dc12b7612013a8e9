/*
 * Attaches the mod's structures, and one vegetation feature, to biomes in a single pass over the
 * Forge biome registry. For each biome, a series of independent if-tests, which can overlap, adds
 * the structure configurations that govern where each structure may start. After those tests, and
 * regardless of their result, each structure is added to a generation stage with the same
 * placement. The Lumboo decoration is the only entry with its own probability and placement
 * settings.
 */
package com.syvozo.worldsalad.world.gen;

import com.syvozo.worldsalad.init.BiomeInit;
import com.syvozo.worldsalad.init.FeatureInit;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.ProbabilityConfig;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.placement.TopSolidWithNoiseConfig;
import net.minecraftforge.registries.ForgeRegistries;

public class StructureGen {

    /**
     * Must run after the BiomeInit and FeatureInit entries are registered, because every test and
     * every addition calls get() on them; each call adds all of these entries again.
     */
    public static void generateStructures(){
        // Each test compares by identity, so a biome gets an entry only if it is the very object
        // held by BiomeInit or by the Biomes constant.
        for(Biome biome : ForgeRegistries.BIOMES){

            // Six mod biomes may start the shrine, wraith and exoskeleton structures.
            if(biome == BiomeInit.DENSE_MUSHROOM_FOREST_BIOME.get() || biome == BiomeInit.MUSHROOM_FOREST_BIOME.get()
                    || biome == BiomeInit.GLOWING_MUSHROOM_BIOME.get() || biome == BiomeInit.MILDEW_FOREST_BIOME.get()
                    || biome == BiomeInit.MOLD_TUNDRA_BIOME.get() || biome == BiomeInit.MUSHROOM_CANYON_SHATTERED_BIOME.get()
            ){
                biome.func_226711_a_(FeatureInit.ANCIENT_HYPHAE_SHRINE.get().func_225566_b_(IFeatureConfig.field_202429_e));
                biome.func_226711_a_(FeatureInit.WRAITH_MUSH_ROOM.get().func_225566_b_(IFeatureConfig.field_202429_e));
                biome.func_226711_a_(FeatureInit.EXOSKELETON_MUSH_ROOM.get().func_225566_b_(IFeatureConfig.field_202429_e));
            }

            // The acid ocean gets two of those three, without the shrine.
            if(biome == BiomeInit.ACID_OCEAN_BIOME.get()){
                biome.func_226711_a_(FeatureInit.WRAITH_MUSH_ROOM.get().func_225566_b_(IFeatureConfig.field_202429_e));
                biome.func_226711_a_(FeatureInit.EXOSKELETON_MUSH_ROOM.get().func_225566_b_(IFeatureConfig.field_202429_e));
            }

            // Shroomhouse is added in both its filled and empty forms, and only for the two
            // mushroom forests.
            if(biome == BiomeInit.DENSE_MUSHROOM_FOREST_BIOME.get() || biome == BiomeInit.MUSHROOM_FOREST_BIOME.get()){
                biome.func_226711_a_(FeatureInit.SHROOMHOUSE.get().func_225566_b_(IFeatureConfig.field_202429_e));
                biome.func_226711_a_(FeatureInit.EMPTY_SHROOMHOUSE.get().func_225566_b_(IFeatureConfig.field_202429_e));

            }

            if(biome == BiomeInit.MUSHROOM_CANYON_SHATTERED_BIOME.get()){
                biome.func_226711_a_(FeatureInit.ANT_HIVE.get().func_225566_b_(IFeatureConfig.field_202429_e));
            }

            // Ant hives may start in both canyon biomes, but only the flats also get mushrock.
            if(biome == BiomeInit.MUSHROOM_CANYON_FLATS_BIOME.get()){
                biome.func_226711_a_(FeatureInit.MUSHROCK.get().func_225566_b_(IFeatureConfig.field_202429_e));
                biome.func_226711_a_(FeatureInit.ANT_HIVE.get().func_225566_b_(IFeatureConfig.field_202429_e));
            }

            if(biome == BiomeInit.MILDEW_FOREST_BIOME.get()){
                biome.func_226711_a_(FeatureInit.GIANT_MILDEW.get().func_225566_b_(IFeatureConfig.field_202429_e));
            }

            // Lumboo goes into the vegetal stage here and nowhere else: it has no entry in the
            // unconditional list below.
            if(biome == BiomeInit.GLOWING_MUSHROOM_BIOME.get()){
                biome.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
                        FeatureInit.LUMBOO.get().func_225566_b_(new ProbabilityConfig(0.02f)).func_227228_a_(Placement.field_215038_x.func_227446_a_(new TopSolidWithNoiseConfig(40, 80, 0.3D, Heightmap.Type.WORLD_SURFACE_WG))));
            }

            // Nether shrine starts only in the Biomes constant field_76778_j.
            if(biome == Biomes.field_76778_j){
                biome.func_226711_a_(FeatureInit.NETHER_SHRINE.get().func_225566_b_(IFeatureConfig.field_202429_e));
            }




            // Oil wells may start anywhere except six vanilla Biomes constants and the six mod
            // biomes of the first test. The acid ocean and the canyon flats are not excluded, so
            // they get oil wells along with their own structures.
            if(biome != Biomes.field_76778_j && biome != Biomes.field_201939_S && biome != Biomes.field_201938_R &&
               biome != Biomes.field_201937_Q && biome != Biomes.field_201936_P && biome != Biomes.field_185440_P &&
               biome != BiomeInit.DENSE_MUSHROOM_FOREST_BIOME.get() && biome != BiomeInit.MUSHROOM_FOREST_BIOME.get() &&
               biome != BiomeInit.GLOWING_MUSHROOM_BIOME.get() && biome != BiomeInit.MILDEW_FOREST_BIOME.get() &&
               biome != BiomeInit.MOLD_TUNDRA_BIOME.get() && biome != BiomeInit.MUSHROOM_CANYON_SHATTERED_BIOME.get()
            ){
                biome.func_226711_a_(FeatureInit.OIL_WELL.get().func_225566_b_(IFeatureConfig.field_202429_e));
            }

            // Registered in every biome, not only those allowed above, so a structure reaching
            // across a biome border still places its pieces. Where a start may appear is
            // controlled by the calls above that add the structure to a biome.
            biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES, FeatureInit.MUSHROCK.get().func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e)));
            biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES, FeatureInit.GIANT_MILDEW.get().func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e)));
            biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES, FeatureInit.EXOSKELETON_MUSH_ROOM.get().func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e)));
            biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES, FeatureInit.WRAITH_MUSH_ROOM.get().func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e)));

            biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES, FeatureInit.EMPTY_SHROOMHOUSE.get().func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e)));
            biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES, FeatureInit.SHROOMHOUSE.get().func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e)));
            biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES, FeatureInit.ANCIENT_HYPHAE_SHRINE.get().func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e)));
            biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES, FeatureInit.ANT_HIVE.get().func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e)));
            biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES, FeatureInit.OIL_WELL.get().func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e)));

            // Nether shrine is the only structure placed in the underground stage; every other
            // structure here goes into the surface structures stage.
            biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_STRUCTURES, FeatureInit.NETHER_SHRINE.get().func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e)));
        }
    }


}
