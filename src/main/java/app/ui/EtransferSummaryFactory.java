/*
 * Dagger factory producing a ReceivedEtransferProcessor around an EtransferPaymentRepository;
 * get() delegates to createProcessor(), and newInstance wraps a repository supplied directly.
 */
package app.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EtransferSummaryFactory implements Factory {
    private final Provider<EtransferPaymentRepository> repositoryProvider;

    @Override
    public Object get() {
        return createProcessor();
    }

    public EtransferSummaryFactory(Provider<EtransferPaymentRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public ReceivedEtransferProcessor createProcessor() {
        // The repository is taken from its provider on every call rather than held, so each
        // processor gets whatever the provider supplies at that moment.
        return new ReceivedEtransferProcessor(this.repositoryProvider.get());
    }

    public static EtransferSummaryFactory create(Provider<EtransferPaymentRepository> repositoryProvider) {
        return new EtransferSummaryFactory(repositoryProvider);
    }

    public static ReceivedEtransferProcessor newInstance(EtransferPaymentRepository repository) {
        return new ReceivedEtransferProcessor(repository);
    }
}
