// Plain stand-in for Minecraft's net.minecraft.block.material.Material, not Minecraft's code.
package net.minecraft.block.material;

public final class Material {
    /**
     * Not replaceable here, unlike Minecraft's field_151579_a, which is.
     */
    public static final Material field_151579_a = new Material(false, false);
    public static final Material field_151576_e = new Material(true, true);
    public static final Material field_151585_k = new Material(false, false);

    private final boolean solid;
    private final boolean blocksMovement;

    private Material(boolean solid, boolean blocksMovement) {
        this.solid = solid;
        this.blocksMovement = blocksMovement;
    }

    public boolean func_76220_a() {
        return solid;
    }

    public boolean func_76230_c() {
        return blocksMovement;
    }

    public static final Material field_151586_h = new Material(false, false, true, true);
    public static final Material field_151587_i = new Material(false, false, true, true);
    public static final Material field_151595_p = new Material(true, true);
    private boolean liquid;
    private boolean replaceable;

    private Material(boolean solid, boolean blocksMovement, boolean liquid, boolean replaceable) {
        this(solid, blocksMovement);
        this.liquid = liquid;
        this.replaceable = replaceable;
    }

    public boolean func_76224_d() {
        return liquid;
    }

    public boolean func_76222_j() {
        return replaceable;
    }

    public static final Material field_151578_c = new Material(true, true);
    public static final Material field_151577_b = new Material(true, true);
    public static final Material field_151575_d = new Material(true, true);
    public static final Material field_151584_j = new Material(true, true);
    public static final Material field_151592_s = new Material(true, true);
    public static final Material field_151588_w = new Material(true, true);
    /**
     * Not replaceable here, unlike Minecraft's field_151597_y, which is.
     */
    public static final Material field_151597_y = new Material(false, false);
}
