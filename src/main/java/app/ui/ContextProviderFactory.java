/*
 * Dagger factory that builds a new LoginAnalytics from the injected Context; get and provide
 * create a fresh instance on each call, and newInstance does the same from a Context passed in
 * directly.
 */
package app.ui;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextProviderFactory implements Factory {
    private final Provider<Context> contextProvider;

    @Override
    public Object get() {
        return provide();
    }

    public ContextProviderFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public LoginAnalytics provide() {
        return new LoginAnalytics(contextProvider.get());
    }

    public static ContextProviderFactory create(Provider<Context> contextProvider) {
        return new ContextProviderFactory(contextProvider);
    }

    public static LoginAnalytics newInstance(Context context) {
        return new LoginAnalytics(context);
    }
}
