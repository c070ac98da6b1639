/*
 * A Dagger Factory whose get() returns a newly built ScreenPlaceholder on every call. The factory
 * itself is one instance, created in the static initializer and returned by getInstance.
 */
package app.ui;

import dagger.internal.Factory;

public final class ProviderSingleton implements Factory {

    private static final ProviderSingleton INSTANCE;

    public ScreenPlaceholder createScreen() {
        return newScreen();
    }

    @Override
    public Object get() {
        return createScreen();
    }

    public static ProviderSingleton getInstance() {
        return INSTANCE;
    }

    public static ScreenPlaceholder newScreen() {
        return new ScreenPlaceholder();
    }

    static {
        ProviderSingleton instance = new ProviderSingleton();
        INSTANCE = instance;
    }

}
