// Plain stand-in for Minecraft's net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher, not Minecraft's code.
package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;

/** The client's renderer for each tile entity type. */
public class TileEntityRendererDispatcher {
    public static final TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();
    private final Map<TileEntityType<?>, TileEntityRenderer<?>> renderers = new HashMap<>();

    /** Stand-in only: binds the renderer that draws the tile entities of the type. */
    public <T extends TileEntity> void setRenderer(TileEntityType<T> type, TileEntityRenderer<? super T> renderer) {
        renderers.put(type, renderer);
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public <T extends TileEntity> TileEntityRenderer<T> func_147547_b(T tileEntityIn) {
        return (TileEntityRenderer<T>) renderers.get(tileEntityIn.func_200662_C());
    }
}
