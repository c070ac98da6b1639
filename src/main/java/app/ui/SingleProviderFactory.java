/*
 * Dagger factory that builds a SingleHolder from a MobileBankingApi. get and provide create a new
 * holder from the provider's value on each call, create wraps a provider in a factory, and
 * newInstance builds a holder from an api given directly.
 */
package app.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SingleProviderFactory implements Factory {
    private final Provider<MobileBankingApi> mobileBankingApiProvider;

    @Override
    public Object get() {
        return provide();
    }

    public SingleProviderFactory(Provider<MobileBankingApi> mobileBankingApiProvider) {
        this.mobileBankingApiProvider = mobileBankingApiProvider;
    }

    public SingleHolder provide() {
        return new SingleHolder(mobileBankingApiProvider.get());
    }

    public static SingleProviderFactory create(Provider<MobileBankingApi> mobileBankingApiProvider) {
        return new SingleProviderFactory(mobileBankingApiProvider);
    }

    public static SingleHolder newInstance(MobileBankingApi mobileBankingApi) {
        return new SingleHolder(mobileBankingApi);
    }
}
