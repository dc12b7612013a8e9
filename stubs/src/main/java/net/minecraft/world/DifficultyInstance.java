// Plain stand-in for Minecraft's net.minecraft.world.DifficultyInstance, not Minecraft's code.
package net.minecraft.world;

/** The difficulty at a place and time; nothing the mod reads from it is rebuilt beyond the difficulty. */
public class DifficultyInstance {
    private final Difficulty worldDifficulty;

    public DifficultyInstance(Difficulty worldDifficulty, long worldTime, long chunkInhabitedTime, float moonPhaseFactor) {
        this.worldDifficulty = worldDifficulty;
    }
}
