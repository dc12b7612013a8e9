// Plain stand-in for Forge's net.minecraftforge.items.CapabilityItemHandler, not Forge's code.
package net.minecraftforge.items;

import net.minecraftforge.common.capabilities.Capability;

public class CapabilityItemHandler {
    /**
     * Forge injects this field at startup, where this stub builds it at once.
     */
    public static final Capability<IItemHandler> ITEM_HANDLER_CAPABILITY = new Capability<>();
}
