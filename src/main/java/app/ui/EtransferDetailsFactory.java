/*
 * Dagger factory that builds a ReceivedEtransferUseCase around an EtransferPaymentRepository;
 * get() and createUseCase() pull the repository from the provider on each call, while newInstance
 * takes one directly.
 */
package app.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EtransferDetailsFactory implements Factory {
    private final Provider<EtransferPaymentRepository> repositoryProvider;

    @Override
    public Object get() {
        return createUseCase();
    }

    public EtransferDetailsFactory(Provider<EtransferPaymentRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public ReceivedEtransferUseCase createUseCase() {
        // The provider is asked again on every call, so whether use cases share one repository
        // depends on how the provider is bound.
        return new ReceivedEtransferUseCase(this.repositoryProvider.get());
    }

    public static EtransferDetailsFactory create(Provider<EtransferPaymentRepository> repositoryProvider) {
        return new EtransferDetailsFactory(repositoryProvider);
    }

    public static ReceivedEtransferUseCase newInstance(EtransferPaymentRepository repository) {
        return new ReceivedEtransferUseCase(repository);
    }
}
