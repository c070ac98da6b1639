/*
 * Dagger factory for PlaceholderState. One shared instance is served by getInstance, and both get
 * and the static helper build a new PlaceholderState on every call, with no dependencies.
 */
package app.ui;

import dagger.internal.Factory;

public final class PlaceholderStateFactory implements Factory {

    private static final PlaceholderStateFactory INSTANCE = new PlaceholderStateFactory();

    @Override
    public Object get() {
        return createPlaceholderState();
    }

    public PlaceholderState createPlaceholderState() {
        return new PlaceholderState();
    }

    public static PlaceholderStateFactory getInstance() {
        return INSTANCE;
    }

    public static PlaceholderState newPlaceholderState() {
        return new PlaceholderState();
    }
}
