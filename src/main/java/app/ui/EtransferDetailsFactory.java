package app.ui;

import app.ui.Factory;

/**
 * Builds a ReceivedEtransferUseCase. Every get() creates a new use case, and the repository is
 * resolved at call time.
 */
public final class EtransferDetailsFactory implements Factory {
    private final Provider2<EtransferPaymentRepository> repositoryProvider;

    @Override
    public Object get() {
        return createUseCase();
    }

    public EtransferDetailsFactory(Provider2<EtransferPaymentRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public ReceivedEtransferUseCase createUseCase() {
        return new ReceivedEtransferUseCase(this.repositoryProvider.get());
    }

    public static EtransferDetailsFactory create(Provider2<EtransferPaymentRepository> repositoryProvider) {
        return new EtransferDetailsFactory(repositoryProvider);
    }

    /**
     * Builds a use case directly from an already resolved repository, without a provider.
     */
    public static ReceivedEtransferUseCase newInstance(EtransferPaymentRepository repository) {
        return new ReceivedEtransferUseCase(repository);
    }
}
