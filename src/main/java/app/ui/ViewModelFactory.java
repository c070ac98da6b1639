/*
 * Dagger factory for PaymentViewModel. get pulls a MultifactorManager from the provider on each
 * call and builds a new view model. newPaymentViewModel builds one from a manager the caller
 * supplies directly.
 */
package app.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewModelFactory implements Factory {

    private final Provider<MultifactorManager> provider;

    @Override
    public Object get() {
        return createViewModel();
    }

    public ViewModelFactory(Provider<MultifactorManager> provider) {
        this.provider = provider;
    }

    public PaymentViewModel createViewModel() {
        // A new view model and a fresh provider.get() call are made on every request; nothing is
        // cached here.
        return new PaymentViewModel(provider.get());
    }

    public static ViewModelFactory create(Provider<MultifactorManager> provider) {
        return new ViewModelFactory(provider);
    }

    public static PaymentViewModel newPaymentViewModel(MultifactorManager multifactorManager) {
        return new PaymentViewModel(multifactorManager);
    }
}
