package app.ui;

import android.content.Context;

/**
 * Builds a new InsightCardRepository on every get(), reading the Context from the provider each
 * time.
 */
public final class ContextBoundFactory implements Factory {
    private final Provider2<Context> contextProvider;

    @Override
    public Object get() {
        return newInstance();
    }

    public ContextBoundFactory(Provider2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public InsightCardRepository newInstance() {
        Provider2<Context> provider = this.contextProvider;
        Context context = provider.get();
        return new InsightCardRepository(context);
    }

    public static ContextBoundFactory create(Provider2<Context> contextProvider) {
        return new ContextBoundFactory(contextProvider);
    }

    /**
     * Direct construction for callers that already hold a Context.
     */
    public static InsightCardRepository createRepository(Context context) {
        return new InsightCardRepository(context);
    }
}
