package app.ui;

import app.ui.hZd;

public final class InsightCardPresenterFactory implements hZd {
    /**
     * One shared factory, but each get() or create() call still returns a new DefaultFormConfig.
     */
    private static final InsightCardPresenterFactory INSTANCE = new InsightCardPresenterFactory();

    @Override
    public Object MediaBrowserCompatCustomActionResultReceiver() {
        return get();
    }

    public DefaultFormConfig get() {
        return new DefaultFormConfig();
    }

    public static InsightCardPresenterFactory getInstance() {
        return INSTANCE;
    }

    public static DefaultFormConfig create() {
        return new DefaultFormConfig();
    }
}
