// Plain stand-in for Minecraft's net.minecraft.world.server.ServerWorld, not Minecraft's code.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ITickList;
import net.minecraft.world.World;

/**
 * The server's world: its tick also runs the block ticks that have fallen due, on the block that
 * asked for them if it is still there. randomTick(pos) gives the block at pos the random tick that
 * the game gives to positions it picks at random.
 */
public class ServerWorld extends World {
    private final List<Object[]> blockTicks = new ArrayList<>();
    private long gameTime;

    public ServerWorld() {
        super(false);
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
