// Plain stand-in for Minecraft's net.minecraft.world.server.ServerWorld, not Minecraft's code.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ITickList;
import net.minecraft.world.World;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.feature.template.TemplateManager;

/**
 * The server's world of one dimension: its tick also runs the block ticks that have fallen due, on
 * the block that asked for them if it is still there. randomTick(pos) gives the block at pos the
 * random tick that the game gives to positions it picks at random.
 */
public class ServerWorld extends World {
    public final Dimension field_73011_w;
    private final MinecraftServer server;
    private final TemplateManager templateManager = new TemplateManager();
    private final List<Object[]> blockTicks = new ArrayList<>();
    private long gameTime;

    public ServerWorld(MinecraftServer server, DimensionType type) {
        super(false);
        this.server = server;
        this.field_73011_w = type.func_218270_a(this);
    }

    /** A world of no server, for what needs no dimension. */
    public ServerWorld() {
        super(false);
        this.server = null;
        this.field_73011_w = null;
    }

    @Override
    public MinecraftServer func_73046_m() {
        return server;
    }

    @Override
    public long func_72905_C() {
        // Here the seed comes from the server and is 0 when there is none; Minecraft's world reads
        // it from its world info.
        return server == null ? 0L : server.seed;
    }

    public TemplateManager func_184163_y() {
        return templateManager;
    }

    @Override
    public ITickList<Block> func_205220_G_() {
        return (pos, block, delay) -> {
            for (Object[] tick : blockTicks) {
                if (tick[0].equals(pos) && tick[1] == block) {
                    return;
                }
            }
            blockTicks.add(new Object[] { pos, block, gameTime + delay });
        };
    }

    @Override
    public void tick() {
        super.tick();
        gameTime++;
        List<Object[]> due = new ArrayList<>();
        blockTicks.removeIf(tick -> (long) tick[2] <= gameTime && due.add(tick));
        for (Object[] tick : due) {
            BlockPos pos = (BlockPos) tick[0];
            BlockState state = func_180495_p(pos);
            if (state.func_177230_c() == tick[1]) {
                state.func_177230_c().func_225534_a_(state, this, pos, field_73012_v);
            }
        }
    }

    public void randomTick(BlockPos pos) {
        BlockState state = func_180495_p(pos);
        if (state.func_177230_c().func_149653_t(state)) {
            state.func_177230_c().func_225542_b_(state, this, pos, field_73012_v);
        }
    }
}
