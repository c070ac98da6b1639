/*
 * Defines twenty consecutive integer constants, each equal to the number in its name, from 1
 * through 20.
 */
package app.ui;

public class StatusCodes2 {

    /**
     * Numbering starts at 1, so 0, the default of an unset int, matches none of these codes.
     */
    public static final int STATUS_1 = 1;

    public static final int STATUS_2 = 2;

    public static final int STATUS_3 = 3;

    public static final int STATUS_4 = 4;

    public static final int STATUS_5 = 5;

    public static final int STATUS_6 = 6;

    public static final int STATUS_7 = 7;

    public static final int STATUS_8 = 8;

    public static final int STATUS_9 = 9;

    public static final int STATUS_10 = 10;

    public static final int STATUS_11 = 11;

    public static final int STATUS_12 = 12;

    public static final int STATUS_13 = 13;

    public static final int STATUS_14 = 14;

    public static final int STATUS_15 = 15;

    public static final int STATUS_16 = 16;

    public static final int STATUS_17 = 17;

    public static final int STATUS_18 = 18;

    public static final int STATUS_19 = 19;

    /**
     * 20 is the highest value, so anything above it is outside this set.
     */
    public static final int STATUS_20 = 20;
}
