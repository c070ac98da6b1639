/*
 * Builds a new ChatStore from the Context provider on each get call for Dagger; newStore does the
 * same construction for callers that already hold a Context.
 */
package app.ui;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextFactory implements Factory {
    private final Provider<Context> contextProvider;

    public ContextFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public ChatStore get() {
        return newStore(contextProvider.get());
    }

    public static ContextFactory create(Provider<Context> contextProvider) {
        return new ContextFactory(contextProvider);
    }

    public static ChatStore newStore(Context context) {
        return new ChatStore(context);
    }
}
