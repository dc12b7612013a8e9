// Plain stand-in for Minecraft's net.minecraft.util.math.MathHelper, not Minecraft's code.
package net.minecraft.util.math;

import java.util.Random;

public class MathHelper {
    /** A whole number from min to max, both included. */
    public static int func_76136_a(Random random, int min, int max) {
        return min >= max ? min : random.nextInt(max - min + 1) + min;
    }

    public static float func_76133_a(double value) {
        return (float) Math.sqrt(value);
    }

    public static float func_76134_b(float value) {
        // Exact cosine, unlike Minecraft, which looks it up in a sine table.
        return (float) Math.cos(value);
    }
}
