// Plain stand-in for Minecraft's net.minecraft.world.IWorld, not Minecraft's code.
package net.minecraft.world;

import java.util.Random;

public interface IWorld extends IWorldReader {
    boolean func_201670_d();

    Random func_201674_k();

    long func_72905_C();
}
