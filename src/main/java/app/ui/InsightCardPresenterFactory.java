/*
 * Singleton Dagger-style factory with no dependencies; both get() and the static create() return a
 * new DefaultFormConfig on every call.
 */
package app.ui;

import dagger.internal.Factory;

public final class InsightCardPresenterFactory implements Factory {
    private static final InsightCardPresenterFactory INSTANCE = new InsightCardPresenterFactory();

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
