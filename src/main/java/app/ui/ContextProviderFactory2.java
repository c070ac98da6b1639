package app.ui;

import android.content.Context;

import app.ui.hZd;

public final class ContextProviderFactory2 implements hZd {
    private final Provider2<Context> contextProvider;
    private final Provider2<VisibilityFlow> configSourceProvider;

    public ContextProviderFactory2(Provider2<Context> contextProvider, Provider2<VisibilityFlow> configSourceProvider) {
        this.contextProvider = contextProvider;
        this.configSourceProvider = configSourceProvider;
    }

    @Override
    public Object MediaBrowserCompatCustomActionResultReceiver() {
        return get();
    }

    public SurveyRepository get() {
        return newRepository(contextProvider.get(), configSourceProvider.get());
    }

    public static ContextProviderFactory2 create(Provider2<Context> contextProvider, Provider2<VisibilityFlow> configSourceProvider) {
        return new ContextProviderFactory2(contextProvider, configSourceProvider);
    }

    public static SurveyRepository newRepository(Context context, VisibilityFlow surveyConfigSource) {
        return new SurveyRepository(context, surveyConfigSource);
    }
}
