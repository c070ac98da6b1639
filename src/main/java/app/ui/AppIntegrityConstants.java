/*
 * Exposes one fixed callback-name string through a static accessor and holds nothing else.
 */
package app.ui;

public final class AppIntegrityConstants {
    private static final String CALLBACK_NAME = "AppIntegrityCallback";

    public static final String callbackName() {
        return CALLBACK_NAME;
    }
}
