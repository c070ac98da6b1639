/*
 * Brand name string that the success screen passes to styleBrandName$default.
 */
package app.ui;

public final class InteracConstants {
    public static final String INTERAC = "Interac";
}
