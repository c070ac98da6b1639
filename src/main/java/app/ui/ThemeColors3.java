/*
 * Supplies a fixed set of 45 colour values and helpers that pick or derive colours. The static
 * initializer converts each packed literal through ColorConverter.colorOf once, when the class
 * loads, and each getter only returns its stored long. The long overload of contrastingColor
 * compares the given colour's luminance against the light and dark entries of the scheme read from
 * ThemeTokens on the passed dsw. The int overload first resolves a resource to a colour and then
 * delegates. blend works channel by channel through blendChannel, which inverts alpha compositing.
 */
package app.ui;

import app.ui.dsw;

public final class ThemeColors3 {
    /**
     * Each field holds the converted long returned by colorOf, not the raw literal, and is
     * assigned only in the static block below.
     */
    private static final long color1;
    private static final long color2;
    private static final long color3;
    private static final long color4;
    private static final long color5;
    private static final long color6;
    private static final long color7;
    private static final long color8;
    private static final long color9;
    private static final long color10;
    private static final long color11;
    private static final long color12;
    private static final long color13;
    private static final long color14;
    private static final long color15;
    private static final long color16;
    private static final long color17;
    private static final long color18;
    private static final long color19;
    private static final long color20;
    private static final long color21;
    private static final long color22;
    private static final long color23;
    private static final long color24;
    private static final long color25;
    private static final long color26;
    private static final long color27;
    private static final long color28;
    private static final long color29;
    private static final long color30;
    private static final long color31;
    private static final long color32;
    private static final long color33;
    private static final long color34;
    private static final long color35;
    private static final long color36;
    private static final long color37;
    private static final long color38;
    private static final long color39;
    private static final long color40;
    private static final long color41;
    private static final long color42;
    private static final long color43;
    private static final long color44;
    private static final long color45;

    static {
        // Runs once, when the class initialises; because the fields are final, each one must be
        // assigned exactly once here.
        long colorOf = ColorConverter.colorOf(4294967295L);
        color1 = colorOf;
        long colorOf2 = ColorConverter.colorOf(4291489497L);
        color2 = colorOf2;
        color3 = ColorConverter.colorOf(4289521092L);
        color4 = ColorConverter.colorOf(4284274576L);
        color5 = ColorConverter.colorOf(4278240366L);
        // colorOf3 is kept so that color30 reuses it, so color6 and color30 always hold the same
        // value. color1 and color10 convert the same literal in two separate calls.
        long colorOf3 = ColorConverter.colorOf(4278232920L);
        color6 = colorOf3;
        color7 = ColorConverter.colorOf(4278617934L);
        color8 = ColorConverter.colorOf(4278477112L);
        color9 = ColorConverter.colorOf(4278207527L);
        color10 = ColorConverter.colorOf(4294967295L);
        color11 = ColorConverter.colorOf(4294309365L);
        color12 = ColorConverter.colorOf(4294111986L);
        color13 = ColorConverter.colorOf(4290479868L);
        color14 = ColorConverter.colorOf(4284612846L);
        color15 = ColorConverter.colorOf(4281794739L);
        color16 = ColorConverter.colorOf(4288519581L);
        color17 = ColorConverter.colorOf(4286282619L);
        color18 = ColorConverter.colorOf(4280690214L);
        color19 = ColorConverter.colorOf(4280032284L);
        color20 = ColorConverter.colorOf(4278190080L);
        color21 = ColorConverter.colorOf(4291782265L);
        color22 = ColorConverter.colorOf(4289724448L);
        color23 = ColorConverter.colorOf(4294638330L);
        color24 = ColorConverter.colorOf(4292927712L);
        color25 = ColorConverter.colorOf(4291611852L);
        color26 = ColorConverter.colorOf(4287137928L);
        color27 = ColorConverter.colorOf(4291478736L);
        color28 = ColorConverter.colorOf(4278220799L);
        color29 = ColorConverter.colorOf(4285968639L);
        color30 = colorOf3;
        color31 = ColorConverter.colorOf(4284111450L);
        color32 = ColorConverter.colorOf(4290427841L);
        color33 = ColorConverter.colorOf(4281019198L);
        color34 = ColorConverter.colorOf(4281612363L);
        color35 = ColorConverter.colorOf(4282533209L);
        color36 = ColorConverter.colorOf(4284375155L);
        color37 = ColorConverter.colorOf(4287533218L);
        color38 = ColorConverter.colorOf(4292994014L);
        color39 = ColorConverter.colorOf(4290890175L);
        color40 = ColorConverter.colorOf(4278674524L);
        color41 = ColorConverter.colorOf(4291163377L);
        color42 = ColorConverter.colorOf(4289157376L);
        color43 = ColorConverter.colorOf(4294699462L);
        color44 = ColorConverter.colorOf(4283183979L);
        color45 = ColorConverter.colorOf(4292137705L);
    }

    /**
     * The 45 getters return the stored values unchanged, with no conversion per call.
     */
    public static final long getColor1() {
        return color1;
    }

    public static final long getColor2() {
        return color2;
    }

    public static final long getColor3() {
        return color3;
    }

    public static final long getColor4() {
        return color4;
    }

    public static final long getColor5() {
        return color5;
    }

    public static final long getColor6() {
        return color6;
    }

    public static final long getColor7() {
        return color7;
    }

    public static final long getColor8() {
        return color8;
    }

    public static final long getColor9() {
        return color9;
    }

    public static final long getColor10() {
        return color10;
    }

    public static final long getColor11() {
        return color11;
    }

    public static final long getColor12() {
        return color12;
    }

    public static final long getColor13() {
        return color13;
    }

    public static final long getColor14() {
        return color14;
    }

    public static final long getColor15() {
        return color15;
    }

    public static final long getColor16() {
        return color16;
    }

    public static final long getColor17() {
        return color17;
    }

    public static final long getColor18() {
        return color18;
    }

    public static final long getColor19() {
        return color19;
    }

    public static final long getColor20() {
        return color20;
    }

    public static final long getColor21() {
        return color21;
    }

    public static final long getColor22() {
        return color22;
    }

    public static final long getColor23() {
        return color23;
    }

    public static final long getColor24() {
        return color24;
    }

    public static final long getColor25() {
        return color25;
    }

    public static final long getColor26() {
        return color26;
    }

    public static final long getColor27() {
        return color27;
    }

    public static final long getColor28() {
        return color28;
    }

    public static final long getColor29() {
        return color29;
    }

    public static final long getColor30() {
        return color30;
    }

    public static final long getColor31() {
        return color31;
    }

    public static final long getColor32() {
        return color32;
    }

    public static final long getColor33() {
        return color33;
    }

    public static final long getColor34() {
        return color34;
    }

    public static final long getColor35() {
        return color35;
    }

    public static final long getColor36() {
        return color36;
    }

    public static final long getColor37() {
        return color37;
    }

    public static final long getColor38() {
        return color38;
    }

    public static final long getColor39() {
        return color39;
    }

    public static final long getColor40() {
        return color40;
    }

    public static final long getColor41() {
        return color41;
    }

    public static final long getColor42() {
        return color42;
    }

    public static final long getColor43() {
        return color43;
    }

    public static final long getColor44() {
        return color44;
    }

    public static final long getColor45() {
        return color45;
    }

    // Picks the theme's light or dark color, whichever contrasts more with the given color.
    public static final long contrastingColor(long j, dsw composer, int i) {
        long light;
        // The left side is the contrast between the scheme's light colour and j, and the right
        // side is the contrast between the dark colour and j, both computed from luminance.
        // Because the test is >=, a tie picks light. Each branch fetches the colour scheme from
        // ThemeTokens again rather than reusing the values from the comparison.
        if (ColorContrast.contrastRatio(ColorConverter.getLuminance(ThemeTokens.INSTANCE.colorScheme(composer, ThemeTokens.COLOR_SCHEME).getLight()), ColorConverter.getLuminance(j))
                >= ColorContrast.contrastRatio(ColorConverter.getLuminance(ThemeTokens.INSTANCE.colorScheme(composer, ThemeTokens.COLOR_SCHEME).getDark()), ColorConverter.getLuminance(j))) {
            // Each branch brackets its lookup between a RemoteActionCompatParcelizer call with its
            // own number and a closing PlaybackStateCompatCustomAction call, so the two calls stay
            // paired whichever branch runs.
            composer.RemoteActionCompatParcelizer(82678089);
            light = ThemeTokens.INSTANCE.colorScheme(composer, ThemeTokens.COLOR_SCHEME).getLight();
            composer.PlaybackStateCompatCustomAction();
        } else {
            composer.RemoteActionCompatParcelizer(82727844);
            light = ThemeTokens.INSTANCE.colorScheme(composer, ThemeTokens.COLOR_SCHEME).getDark();
            composer.PlaybackStateCompatCustomAction();
        }
        return light;
    }

    /**
     * Resolves colour resource i through LocalValues.colorResource, forwarding i2 masked with 14.
     * It then passes 0 as the last argument to the long overload, so light or dark is chosen the
     * same way as for a literal colour.
     */
    public static final long contrastingColor(int i, dsw composer, int i2) {
        return contrastingColor(LocalValues.colorResource(i, composer, i2 & 14), composer, 0);
    }

    /**
     * Treats j as the colour seen after drawing with alpha f over background j2, and solves each
     * of red, green and blue for the drawn colour. These are passed as the first three arguments
     * to ColorConverter.Color. Red and blue are computed before green, which only changes
     * evaluation order because the channels are independent. For example, with f of 0.5, a seen
     * red of 0.6 over a background red of 0.2 gives (0.6 - 0.1) / 0.5 = 1.0.
     */
    public static final long blend(long j, long j2, float f) {
        float red = blendChannel(BrushColors.getRed(j), BrushColors.getRed(j2), f);
        float blue = blendChannel(BrushColors.getBlue(j), BrushColors.getBlue(j2), f);
        return ColorConverter.Color(red, blendChannel(BrushColors.getGreen(j), BrushColors.getGreen(j2), f), blue, 0.0f, null, 24, null);
    }

    // Channel value that, drawn with alpha f3 over the background channel f2, gives the channel f.
    private static final float blendChannel(float f, float f2, float f3) {
        // With f3 of 0 the float division yields an infinity or NaN rather than throwing. Results
        // outside 0 to 1 are returned as computed: for example, f 0.9, f2 0.1 and f3 0.5 give (0.9
        // - 0.05) / 0.5 = 1.7.
        return (f - (1 - f3) * f2) / f3;
    }
}
