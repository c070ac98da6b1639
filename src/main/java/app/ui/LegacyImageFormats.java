/*
 * Deprecated holder of integer format constants, each named after its own value, so a constant's
 * name gives its number directly; the class holds only these static finals and no behavior.
 */
package app.ui;

@Deprecated
public class LegacyImageFormats {

    public static final int FORMAT_0 = 0;

    public static final int FORMAT_1 = 1;

    public static final int FORMAT_2 = 2;

    public static final int FORMAT_3 = 3;

    public static final int FORMAT_4 = 4;

    public static final int FORMAT_5 = 5;

    public static final int FORMAT_6 = 6;

    public static final int FORMAT_7 = 7;

    public static final int FORMAT_8 = 8;

    /**
     * Values 9 through 15 have no constant here; the list resumes at 16 and runs without gaps to
     * 28.
     */
    public static final int FORMAT_16 = 16;

    public static final int FORMAT_17 = 17;

    public static final int FORMAT_18 = 18;

    public static final int FORMAT_19 = 19;

    public static final int FORMAT_20 = 20;

    public static final int FORMAT_21 = 21;

    public static final int FORMAT_22 = 22;

    public static final int FORMAT_23 = 23;

    public static final int FORMAT_24 = 24;

    public static final int FORMAT_25 = 25;

    public static final int FORMAT_26 = 26;

    public static final int FORMAT_27 = 27;

    public static final int FORMAT_28 = 28;
}
