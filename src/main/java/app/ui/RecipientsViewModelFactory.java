/*
 * Dagger Factory for RecipientsViewModel. get, createViewModel and the static newViewModel each
 * return a new view model, while getInstance always returns the one shared factory.
 */
package app.ui;

import ca.teldelor.MobileBanking.viewmodels.LiveData.RecipientsViewModel;
import dagger.internal.Factory;

public final class RecipientsViewModelFactory implements Factory {
    private static final RecipientsViewModelFactory INSTANCE = new RecipientsViewModelFactory();

    @Override
    public Object get() {
        return createViewModel();
    }

    public RecipientsViewModel createViewModel() {
        return new RecipientsViewModel();
    }

    public static RecipientsViewModelFactory getInstance() {
        return INSTANCE;
    }

    public static RecipientsViewModel newViewModel() {
        return new RecipientsViewModel();
    }
}
