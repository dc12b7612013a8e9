// Plain stand-in for Minecraft's net.minecraft.client.gui.ScreenManager, not Minecraft's code.
package net.minecraft.client.gui;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.util.text.ITextComponent;

/** The client's screen factory for each container type. */
public class ScreenManager {
    private static final Map<ContainerType<?>, IScreenFactory<?, ?>> FACTORIES = new HashMap<>();

    public static <M extends Container, U extends Screen> void func_216911_a(ContainerType<? extends M> type, IScreenFactory<M, U> factory) {
        // A second registration replaces the first here, unlike Minecraft's, which throws
        // IllegalStateException.
        FACTORIES.put(type, factory);
    }

    /**
     * Stand-in only: the client opens the screen bound to the container's type on the container it
     * built, as the current screen; with no screen bound it opens nothing.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public static Screen open(Container container, PlayerInventory playerInv, ITextComponent title) {
        IScreenFactory<Container, ?> factory = (IScreenFactory<Container, ?>) FACTORIES.get(container.func_216957_a());
        Screen screen = factory == null ? null : factory.create(container, playerInv, title);
        // With no factory bound, this still runs and clears the current screen to null.
        Minecraft.func_71410_x().field_71462_r = screen;
        return screen;
    }

    public interface IScreenFactory<T extends Container, U extends Screen> {
        U create(T container, PlayerInventory playerInv, ITextComponent title);
    }
}
