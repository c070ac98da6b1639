/*
 * Builds an InsightCardRepository from a Context. Through the Factory interface, get() reads the
 * context from the Provider given at construction, while createRepository takes a Context directly
 * and skips the Provider.
 */
package app.ui;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextBoundFactory implements Factory {
    private final Provider<Context> contextProvider;

    @Override
    public Object get() {
        return newInstance();
    }

    public ContextBoundFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public InsightCardRepository newInstance() {
        Provider<Context> provider = this.contextProvider;
        // The Provider is queried on each call, so every get() yields a new repository built from
        // whatever Context the Provider returns at that moment.
        Context context = provider.get();
        return new InsightCardRepository(context);
    }

    public static ContextBoundFactory create(Provider<Context> contextProvider) {
        return new ContextBoundFactory(contextProvider);
    }

    public static InsightCardRepository createRepository(Context context) {
        return new InsightCardRepository(context);
    }
}
