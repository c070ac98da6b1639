/*
 * Holds two public static methods whose bodies do nothing at all.
 */
package app.ui;

public final class NoOpStubs {

    @SuppressWarnings("unused")
    public static void noOp() {
    }


    @SuppressWarnings("unused")
    public static void noOpTwo() {
    }
}
