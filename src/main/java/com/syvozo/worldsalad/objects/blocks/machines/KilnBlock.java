/*
 * Adds a second state property, LIT, to the facing machine block, starting false; the tile type
 * comes from TileEntityInit.KILN, and LIT decides what the per-state value below returns.
 */
package com.syvozo.worldsalad.objects.blocks.machines;

import com.syvozo.worldsalad.init.TileEntityInit;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;

/**
 * A full-block kiln that faces the player who places it and gives light while LIT, which its tile
 * entity sets while fuel burns.
 */
public class KilnBlock extends ModFacingMachineBlock {

    public static final BooleanProperty LIT = BooleanProperty.func_177716_a("lit");

    public KilnBlock(Properties properties) {
        super(properties, TileEntityInit.KILN);
        // The default state already holds FACING from the parent constructor, so only LIT is added
        // on top of it here.
        this.func_180632_j(this.func_176223_P().func_206870_a(LIT, false));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        super.func_206840_a(builder);
        // Calling super first keeps FACING; a state can only hold the properties added here.
        builder.func_206894_a(LIT);
    }

    @Override
    public int func_149750_m(BlockState state) {
        // Unlit kilns give 0; lit ones give whatever the parent block returns for this state.
        return state.func_177229_b(LIT) ? super.func_149750_m(state) : 0;
    }
}
