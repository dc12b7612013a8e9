// Plain stand-in for Minecraft's net.minecraft.item.Food, not Minecraft's code.
package net.minecraft.item;

/**
 * Unlike Minecraft's Food, this has no getters and no meat, fast-eating or effect options.
 */
public class Food {
    private final int hunger;
    private final float saturation;

    private Food(int hunger, float saturation) {
        this.hunger = hunger;
        this.saturation = saturation;
    }

    public static class Builder {
        private int hunger;
        private float saturation;

        public Food.Builder func_221456_a(int hunger) {
            this.hunger = hunger;
            return this;
        }

        public Food.Builder func_221454_a(float saturation) {
            this.saturation = saturation;
            return this;
        }

        public Food func_221453_d() {
            return new Food(hunger, saturation);
        }
    }
}
