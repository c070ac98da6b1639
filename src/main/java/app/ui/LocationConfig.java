/*
 * Holds the current LocationProvider, which starts as a DefaultLocationProvider built with null.
 */
package app.ui;

public final class LocationConfig {
    private static final LocationProvider DEFAULT_PROVIDER = new DefaultLocationProvider(null);
    private static volatile LocationProvider provider = DEFAULT_PROVIDER;

    public static LocationProvider getProvider() {
        return provider;
    }
}
