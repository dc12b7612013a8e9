// Plain stand-in for Minecraft's net.minecraft.item.BlockNamedItem, not Minecraft's code.
package net.minecraft.item;

import net.minecraft.block.Block;

/** An item under its own name that places a block, as seeds plant their crop. */
public class BlockNamedItem extends BlockItem {
    public BlockNamedItem(Block block, Item.Properties properties) {
        super(block, properties);
    }
}
