/*
 * Builds a SurveyRepository for Dagger. get resolves the Context and VisibilityFlow providers on
 * each call and passes both to newRepository, which only calls the SurveyRepository constructor.
 */
package app.ui;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextProviderFactory2 implements Factory {
    private final Provider<Context> contextProvider;
    private final Provider<VisibilityFlow> configSourceProvider;

    public ContextProviderFactory2(Provider<Context> contextProvider, Provider<VisibilityFlow> configSourceProvider) {
        this.contextProvider = contextProvider;
        this.configSourceProvider = configSourceProvider;
    }

    public SurveyRepository get() {
        return newRepository(contextProvider.get(), configSourceProvider.get());
    }

    public static ContextProviderFactory2 create(Provider<Context> contextProvider, Provider<VisibilityFlow> configSourceProvider) {
        return new ContextProviderFactory2(contextProvider, configSourceProvider);
    }

    /**
     * Context goes first, then the VisibilityFlow that the repository takes as its survey
     * configuration source.
     */
    public static SurveyRepository newRepository(Context context, VisibilityFlow surveyConfigSource) {
        return new SurveyRepository(context, surveyConfigSource);
    }
}
