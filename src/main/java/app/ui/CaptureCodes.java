/*
 * Holds four string constants whose values are the two letters after CODE_ in their names.
 */
package app.ui;

public class CaptureCodes {
    public static final String CODE_TE = "TE";
    public static final String CODE_IE = "IE";
    public static final String CODE_TS = "TS";
    public static final String CODE_IB = "IB";
}
