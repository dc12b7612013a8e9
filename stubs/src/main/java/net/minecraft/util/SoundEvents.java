// Plain stand-in for Minecraft's net.minecraft.util.SoundEvents, not Minecraft's code.
package net.minecraft.util;

/** The vanilla sounds the mod names; nothing is played, so each is only its own event. */
public class SoundEvents {
    /**
     * Each location is the field name in the minecraft namespace and nothing is registered, unlike
     * Minecraft, whose events carry dotted sound names and are registered.
     */
    public static final SoundEvent field_187523_aM = new SoundEvent(new ResourceLocation("field_187523_aM"));
    public static final SoundEvent field_187543_bD = new SoundEvent(new ResourceLocation("field_187543_bD"));
    public static final SoundEvent field_187545_bE = new SoundEvent(new ResourceLocation("field_187545_bE"));
    public static final SoundEvent field_187547_bF = new SoundEvent(new ResourceLocation("field_187547_bF"));
    public static final SoundEvent field_187549_bG = new SoundEvent(new ResourceLocation("field_187549_bG"));
    public static final SoundEvent field_187589_cA = new SoundEvent(new ResourceLocation("field_187589_cA"));
    public static final SoundEvent field_187591_cB = new SoundEvent(new ResourceLocation("field_187591_cB"));
    public static final SoundEvent field_187593_cC = new SoundEvent(new ResourceLocation("field_187593_cC"));
    public static final SoundEvent field_187599_cE = new SoundEvent(new ResourceLocation("field_187599_cE"));
    public static final SoundEvent field_187602_cF = new SoundEvent(new ResourceLocation("field_187602_cF"));
    public static final SoundEvent field_187632_cP = new SoundEvent(new ResourceLocation("field_187632_cP"));
    public static final SoundEvent field_187643_bs = new SoundEvent(new ResourceLocation("field_187643_bs"));
    public static final SoundEvent field_187649_bu = new SoundEvent(new ResourceLocation("field_187649_bu"));
    public static final SoundEvent field_187652_bv = new SoundEvent(new ResourceLocation("field_187652_bv"));
    public static final SoundEvent field_187655_bw = new SoundEvent(new ResourceLocation("field_187655_bw"));
    public static final SoundEvent field_187672_cc = new SoundEvent(new ResourceLocation("field_187672_cc"));
    public static final SoundEvent field_187706_dO = new SoundEvent(new ResourceLocation("field_187706_dO"));
    public static final SoundEvent field_187728_s = new SoundEvent(new ResourceLocation("field_187728_s"));
    public static final SoundEvent field_187735_cx = new SoundEvent(new ResourceLocation("field_187735_cx"));
    public static final SoundEvent field_187802_ec = new SoundEvent(new ResourceLocation("field_187802_ec"));
    public static final SoundEvent field_187817_fK = new SoundEvent(new ResourceLocation("field_187817_fK"));
    public static final SoundEvent field_187819_fL = new SoundEvent(new ResourceLocation("field_187819_fL"));
    public static final SoundEvent field_187821_fM = new SoundEvent(new ResourceLocation("field_187821_fM"));
    public static final SoundEvent field_187864_fh = new SoundEvent(new ResourceLocation("field_187864_fh"));
    public static final SoundEvent field_187874_fm = new SoundEvent(new ResourceLocation("field_187874_fm"));
    public static final SoundEvent field_187880_fp = new SoundEvent(new ResourceLocation("field_187880_fp"));
    public static final SoundEvent field_187882_fq = new SoundEvent(new ResourceLocation("field_187882_fq"));
    public static final SoundEvent field_191263_gW = new SoundEvent(new ResourceLocation("field_191263_gW"));
    public static final SoundEvent field_193779_I = new SoundEvent(new ResourceLocation("field_193779_I"));
    public static final SoundEvent field_203255_y = new SoundEvent(new ResourceLocation("field_203255_y"));
    public static final SoundEvent field_211415_do = new SoundEvent(new ResourceLocation("field_211415_do"));
    public static final SoundEvent field_219596_I = new SoundEvent(new ResourceLocation("field_219596_I"));
    public static final SoundEvent field_219616_bH = new SoundEvent(new ResourceLocation("field_219616_bH"));
    public static final SoundEvent field_219664_hc = new SoundEvent(new ResourceLocation("field_219664_hc"));
    public static final SoundEvent field_219693_lB = new SoundEvent(new ResourceLocation("field_219693_lB"));
    public static final SoundEvent field_226125_Z_ = new SoundEvent(new ResourceLocation("field_226125_Z_"));
    public static final SoundEvent field_226127_ab_ = new SoundEvent(new ResourceLocation("field_226127_ab_"));
}
