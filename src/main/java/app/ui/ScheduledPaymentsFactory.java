/*
 * Dagger Factory that returns a new ScheduledPaymentsViewModel from get, createViewModel or the
 * static newViewModel. Only the factory itself is shared, through getInstance.
 */
package app.ui;

import dagger.internal.Factory;

public final class ScheduledPaymentsFactory implements Factory {

    private static final ScheduledPaymentsFactory INSTANCE = new ScheduledPaymentsFactory();

    @Override
    public Object get() {
        return createViewModel();
    }

    public ScheduledPaymentsViewModel createViewModel() {
        return new ScheduledPaymentsViewModel();
    }

    public static ScheduledPaymentsFactory getInstance() {
        return INSTANCE;
    }

    public static ScheduledPaymentsViewModel newViewModel() {
        return new ScheduledPaymentsViewModel();
    }
}
