package app.ui;

import android.content.Context;

import app.ui.hZd;

public final class ContextFactory implements hZd {
    private final Provider2<Context> contextProvider;

    public ContextFactory(Provider2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object MediaBrowserCompatCustomActionResultReceiver() {
        return get();
    }

    public ChatStore get() {
        return newStore(contextProvider.get());
    }

    public static ContextFactory create(Provider2<Context> contextProvider) {
        return new ContextFactory(contextProvider);
    }

    public static ChatStore newStore(Context context) {
        return new ChatStore(context);
    }
}
