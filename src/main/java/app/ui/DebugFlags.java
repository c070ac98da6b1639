/*
 * Holds one global debug switch, which is false until some code sets it.
 */
package app.ui;

public class DebugFlags {

    public static boolean enabled;
}
