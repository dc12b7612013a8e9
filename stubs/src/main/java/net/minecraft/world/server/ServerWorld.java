// Plain stand-in for Minecraft's net.minecraft.world.server.ServerWorld, not Minecraft's code.
package net.minecraft.world.server;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.feature.template.TemplateManager;

/** The server's world of one dimension. */
public class ServerWorld extends World {
    public final Dimension field_73011_w;
    private final MinecraftServer server;
    private final TemplateManager templateManager = new TemplateManager();

    public ServerWorld(MinecraftServer server, DimensionType type) {
        super(false);
        this.server = server;
        this.field_73011_w = type.func_218270_a(this);
    }

    @Override
    public MinecraftServer func_73046_m() {
        return server;
    }

    @Override
    public long func_72905_C() {
        return server.seed;
    }

    public TemplateManager func_184163_y() {
        return templateManager;
    }
}
