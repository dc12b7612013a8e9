// Plain stand-in for Minecraft's net.minecraft.state.properties.BlockStateProperties, not Minecraft's code.
package net.minecraft.state.properties;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.IntegerProperty;

/**
 * Only six of the game's many block state properties are declared here.
 */
public class BlockStateProperties {
    public static final IntegerProperty field_222512_Y = IntegerProperty.func_177719_a("age", 0, 1);
    public static final IntegerProperty field_208168_U = IntegerProperty.func_177719_a("age", 0, 3);
    public static final IntegerProperty field_208170_W = IntegerProperty.func_177719_a("age", 0, 7);
    public static final IntegerProperty field_208137_al = IntegerProperty.func_177719_a("stage", 0, 1);
    public static final EnumProperty<BambooLeaves> field_222508_aF = EnumProperty.func_177709_a("leaves", BambooLeaves.class);
    public static final BooleanProperty field_208515_s = BooleanProperty.func_177716_a("persistent");
}
