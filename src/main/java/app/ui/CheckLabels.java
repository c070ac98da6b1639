/*
 * Holds shared label constants: eight ints, each equal to the number in its own name, and two
 * strings naming the front and back of a check.
 */
package app.ui;

public class CheckLabels {
    public static final int LABEL_40004 = 40004;
    public static final int LABEL_40009 = 40009;
    public static final int LABEL_40008 = 40008;
    public static final int LABEL_40010 = 40010;
    public static final int LABEL_40022 = 40022;
    public static final int LABEL_40019 = 40019;

    public static final String FRONT_OF_CHECK = "Front of Check";

    public static final String BACK_OF_CHECK = "Back of Check";
    public static final int LABEL_40006 = 40006;
    public static final int LABEL_40017 = 40017;
}
