// Plain stand-in for Minecraft's net.minecraft.network.PacketBuffer, not Minecraft's code.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

import java.nio.charset.StandardCharsets;
import net.minecraft.util.math.BlockPos;

/** Bytes in a netty buffer; an item travels as its registry name. */
public class PacketBuffer {
    private final ByteBuf buf;

    public PacketBuffer(ByteBuf buf) {
        this.buf = buf;
    }

    public PacketBuffer writeInt(int value) {
        buf.writeInt(value);
        return this;
    }

    public int readInt() {
        return buf.readInt();
    }

    /**
     * limitedTag is ignored and the stack's tag is never written; Minecraft sends the numeric item
     * id, the count and the tag.
     */
    public PacketBuffer writeItemStack(ItemStack stack, boolean limitedTag) {
        buf.writeBoolean(!stack.func_190926_b());
        if (!stack.func_190926_b()) {
            byte[] name = stack.func_77973_b().getRegistryName().toString().getBytes(StandardCharsets.UTF_8);
            buf.writeInt(name.length);
            buf.writeBytes(name);
            buf.writeByte(stack.func_190916_E());
        }
        return this;
    }

    public ItemStack func_150791_c() {
        if (!buf.readBoolean()) {
            return ItemStack.field_190927_a;
        }
        byte[] name = new byte[buf.readInt()];
        buf.readBytes(name);
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(new String(name, StandardCharsets.UTF_8)));
        return new ItemStack(item, buf.readByte());
    }

    public PacketBuffer func_179255_a(BlockPos pos) {
        buf.writeInt(pos.func_177958_n());
        buf.writeInt(pos.func_177956_o());
        buf.writeInt(pos.func_177952_p());
        return this;
    }

    public BlockPos func_179259_c() {
        return new BlockPos(buf.readInt(), buf.readInt(), buf.readInt());
    }
}
