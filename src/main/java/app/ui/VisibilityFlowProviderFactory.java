/*
 * Dagger factory that builds a new StringTable on every get() or newStringTable() call; the
 * stateless factory itself is shared through getInstance().
 */
package app.ui;

import dagger.internal.Factory;

public final class VisibilityFlowProviderFactory implements Factory<StringTable> {
    private static final VisibilityFlowProviderFactory INSTANCE = new VisibilityFlowProviderFactory();

    @Override
    public StringTable get() {
        return createStringTable();
    }

    public StringTable createStringTable() {
        return new StringTable();
    }

    public static VisibilityFlowProviderFactory getInstance() {
        return INSTANCE;
    }

    public static StringTable newStringTable() {
        return new StringTable();
    }
}
