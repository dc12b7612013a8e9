// Plain stand-in for Forge's net.minecraftforge.fml.network.NetworkHooks, not Forge's code.
package net.minecraftforge.fml.network;

import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.client.gui.ScreenManager;

public class NetworkHooks {
    /** Stand-in only: the container the client built from the last open packet, as its screen holds it. */
    public static Container clientContainer;

    /**
     * Opens the provider's container for the player on the server, then builds the client's through
     * the container type's factory from a packet holding the position, and opens its screen on it.
     */
    public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier, BlockPos pos) {
        int windowId = player.func_71117_bO();
        Container container = containerSupplier.createMenu(windowId, player.field_71071_by, player);
        if (container == null) {
            return;
        }
        // Unlike Forge, the old container is not closed first, the player is not added as its
        // listener and no open event is posted.
        player.field_71070_bA = container;
        PacketBuffer packet = new PacketBuffer(Unpooled.buffer());
        packet.func_179255_a(pos);
        clientContainer = container.func_216957_a().create(windowId, player.field_71071_by, packet);
        ScreenManager.open(clientContainer, player.field_71071_by, containerSupplier.func_145748_c_());
    }
}
