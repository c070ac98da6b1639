/*
 * Dagger-style factory for InsightsDashboardModel: get() takes a builder from the provider on each
 * call and wraps it in a new model through newInstance; create() only stores the provider.
 */
package app.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InsightPresenterFactory implements Factory {
    private final Provider<InsightCardsBuilder> builderProvider;

    public InsightPresenterFactory(Provider<InsightCardsBuilder> builder) {
        this.builderProvider = builder;
    }

    public InsightsDashboardModel get() {
        return newInstance(this.builderProvider.get());
    }

    public static InsightPresenterFactory create(Provider<InsightCardsBuilder> builder) {
        return new InsightPresenterFactory(builder);
    }

    public static InsightsDashboardModel newInstance(InsightCardsBuilder builder) {
        return new InsightsDashboardModel(builder);
    }
}
