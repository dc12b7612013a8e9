// Plain stand-in for Minecraft's net.minecraft.world.BossInfo, not Minecraft's code.
package net.minecraft.world;

import net.minecraft.util.text.ITextComponent;

/** A boss bar: its name, colour, style and how full it is. */
public abstract class BossInfo {
    private ITextComponent name;
    private float percent = 1.0F;
    private BossInfo.Color color;
    private BossInfo.Overlay overlay;
    private boolean darkenSky;

    public BossInfo(ITextComponent name, BossInfo.Color color, BossInfo.Overlay overlay) {
        this.name = name;
        this.color = color;
        this.overlay = overlay;
    }

    public float func_186738_f() {
        return percent;
    }

    public void func_186735_a(float percent) {
        this.percent = percent;
    }

    public BossInfo func_186741_a(boolean darkenSky) {
        this.darkenSky = darkenSky;
        return this;
    }

    /**
     * Fewer colours than Minecraft's enum, in another order, so ordinals differ.
     */
    public enum Color {
        PURPLE, BLUE, GREEN
    }

    public enum Overlay {
        PROGRESS
    }
}
