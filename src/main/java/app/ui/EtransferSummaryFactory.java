package app.ui;

import app.ui.Factory;

/**
 * Builds a ReceivedEtransferProcessor. Every get() creates a new processor around whatever
 * repository the provider currently supplies.
 */
public final class EtransferSummaryFactory implements Factory {
    private final Provider2<EtransferPaymentRepository> repositoryProvider;

    @Override
    public Object get() {
        return createProcessor();
    }

    public EtransferSummaryFactory(Provider2<EtransferPaymentRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public ReceivedEtransferProcessor createProcessor() {
        return new ReceivedEtransferProcessor(this.repositoryProvider.get());
    }

    public static EtransferSummaryFactory create(Provider2<EtransferPaymentRepository> repositoryProvider) {
        return new EtransferSummaryFactory(repositoryProvider);
    }

    /**
     * Builds a processor directly from an already resolved repository, without a provider.
     */
    public static ReceivedEtransferProcessor newInstance(EtransferPaymentRepository repository) {
        return new ReceivedEtransferProcessor(repository);
    }
}
