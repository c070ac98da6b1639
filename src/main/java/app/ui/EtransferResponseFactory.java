/*
 * Dagger factory that assembles an EtransferPaymentRepository from an EtransferPaymentApi and a
 * CacheStore; get() routes through createRepository(), which fetches both from their providers,
 * and the static create and newInstance methods offer the same with providers or with ready
 * instances.
 */
package app.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EtransferResponseFactory implements Factory {
    private final Provider<CacheStore> cacheStoreProvider;
    private final Provider<EtransferPaymentApi> paymentApiProvider;

    @Override
    public Object get() {
        return createRepository();
    }

    /**
     * The API provider comes first here although the fields are declared in the other order;
     * create() keeps this argument order.
     */
    public EtransferResponseFactory(Provider<EtransferPaymentApi> paymentApiProvider, Provider<CacheStore> cacheStoreProvider) {
        this.paymentApiProvider = paymentApiProvider;
        this.cacheStoreProvider = cacheStoreProvider;
    }

    public EtransferPaymentRepository createRepository() {
        return new EtransferPaymentRepository(this.paymentApiProvider.get(), this.cacheStoreProvider.get());
    }

    public static EtransferResponseFactory create(Provider<EtransferPaymentApi> paymentApiProvider, Provider<CacheStore> cacheStoreProvider) {
        return new EtransferResponseFactory(paymentApiProvider, cacheStoreProvider);
    }

    public static EtransferPaymentRepository newInstance(EtransferPaymentApi paymentApi, CacheStore cacheStore) {
        return new EtransferPaymentRepository(paymentApi, cacheStore);
    }
}
