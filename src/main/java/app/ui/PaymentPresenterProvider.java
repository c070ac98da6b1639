/*
 * Dagger factory that builds a new EtransferSender from an EtransferPaymentRepository. It holds
 * only the repository provider, and the static createPresenter builds a sender without a factory
 * instance.
 */
package app.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentPresenterProvider implements Factory<EtransferSender> {
    private final Provider<EtransferPaymentRepository> repository;

    public PaymentPresenterProvider(Provider<EtransferPaymentRepository> provider2) {
        this.repository = provider2;
    }

    @Override
    public EtransferSender get() {
        // Each get resolves the repository provider again and returns a fresh sender. Nothing is
        // cached.
        return new EtransferSender(this.repository.get());
    }

    public static PaymentPresenterProvider create(Provider<EtransferPaymentRepository> provider2) {
        return new PaymentPresenterProvider(provider2);
    }

    public static EtransferSender createPresenter(EtransferPaymentRepository etransferPaymentRepository) {
        return new EtransferSender(etransferPaymentRepository);
    }
}
