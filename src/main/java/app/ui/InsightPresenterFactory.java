package app.ui;

import app.ui.hZd;
import app.ui.iaw;

public final class InsightPresenterFactory implements hZd {
    private final iaw<InsightCardsBuilder> builderProvider;

    @Override
    public Object MediaBrowserCompatCustomActionResultReceiver() {
        return get();
    }

    public InsightPresenterFactory(iaw<InsightCardsBuilder> builder) {
        this.builderProvider = builder;
    }

    /**
     * Each call asks builderProvider for a builder and wraps it in a new InsightsDashboardModel.
     */
    public InsightsDashboardModel get() {
        return newInstance(this.builderProvider.MediaBrowserCompatCustomActionResultReceiver());
    }

    public static InsightPresenterFactory create(iaw<InsightCardsBuilder> builder) {
        return new InsightPresenterFactory(builder);
    }

    public static InsightsDashboardModel newInstance(InsightCardsBuilder builder) {
        return new InsightsDashboardModel(builder);
    }
}
