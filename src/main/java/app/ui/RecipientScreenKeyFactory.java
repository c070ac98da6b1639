/*
 * Dagger factory for RecipientScreenKey. create() returns one shared, stateless instance, while
 * get() and newInstance() build a new key on every call.
 */
package app.ui;

import dagger.internal.Factory;

public final class RecipientScreenKeyFactory implements Factory<RecipientScreenKey> {
    private static final RecipientScreenKeyFactory INSTANCE = new RecipientScreenKeyFactory();

    @Override
    public RecipientScreenKey get() {
        return newInstance();
    }

    public static RecipientScreenKeyFactory create() {
        return INSTANCE;
    }

    public static RecipientScreenKey newInstance() {
        return new RecipientScreenKey();
    }
}
