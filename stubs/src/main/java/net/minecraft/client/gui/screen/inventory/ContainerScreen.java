// Plain stand-in for Minecraft's net.minecraft.client.gui.screen.inventory.ContainerScreen, not Minecraft's code.
package net.minecraft.client.gui.screen.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.util.text.ITextComponent;

/** A screen on a container: its background, then its foreground; the slot under the mouse is its hovered slot. */
public abstract class ContainerScreen<T extends Container> extends Screen {
    protected final T field_147002_h;
    protected final PlayerInventory field_213127_e;
    protected int field_146999_f = 176;
    protected int field_147000_g = 166;
    /**
     * Stay 0 here. Minecraft's init centres the screen with them.
     */
    protected int field_147003_i;
    protected int field_147009_r;
    private Slot hoveredSlot;
    /** Stand-in only: each tooltip drawn, as the stack's name. */
    public final List<String> tooltips = new ArrayList<>();

    public ContainerScreen(T container, PlayerInventory playerInv, ITextComponent title) {
        super(title);
        this.field_147002_h = container;
        this.field_213127_e = playerInv;
    }

    public T func_212873_a_() {
        return field_147002_h;
    }

    protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

    protected void func_146979_b(int mouseX, int mouseY) {
    }

    @Override
    public void render(int mouseX, int mouseY, float partialTicks) {
        hoveredSlot = null;
        for (Slot slot : field_147002_h.field_75151_b) {
            int x = mouseX - field_147003_i - slot.field_75223_e;
            int y = mouseY - field_147009_r - slot.field_75221_f;
            // Only 0 to 15 counts here. Minecraft's also counts one more pixel on each side.
            if (x >= 0 && x < 16 && y >= 0 && y < 16) {
                hoveredSlot = slot;
            }
        }
        func_146976_a(partialTicks, mouseX, mouseY);
        func_146979_b(mouseX, mouseY);
    }

    /** Draws the tooltip of the hovered slot's stack, if it holds one. */
    protected void func_191948_b(int mouseX, int mouseY) {
        // Minecraft's also shows no tooltip while a stack is carried. That is not checked here.
        if (hoveredSlot != null && hoveredSlot.func_75216_d()) {
            tooltips.add(hoveredSlot.func_75211_c().func_200301_q().func_150254_d());
        }
    }
}
