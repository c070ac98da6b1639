/*
 * Dagger factory that builds a PairHolder from a MobileBankingApi and a CoroutineDispatcher. Each
 * get or provide call creates a new holder from fresh provider values, and newInstance builds one
 * from instances given directly.
 */
package app.ui;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class PairProviderFactory implements Factory {

    private final Provider<MobileBankingApi> mobileBankingApiProvider;
    /**
     * Supplies the CoroutineDispatcher handed to PairHolder as its second argument.
     */
    private final Provider<CoroutineDispatcher> appContextProvider;

    @Override
    public Object get() {
        return provide();
    }

    public PairProviderFactory(Provider<MobileBankingApi> mobileBankingApiProvider, Provider<CoroutineDispatcher> appContextProvider) {
        this.mobileBankingApiProvider = mobileBankingApiProvider;
        this.appContextProvider = appContextProvider;
    }

    public PairHolder provide() {
        return new PairHolder(mobileBankingApiProvider.get(), appContextProvider.get());
    }

    public static PairProviderFactory create(Provider<MobileBankingApi> mobileBankingApiProvider,
                                             Provider<CoroutineDispatcher> appContextProvider) {
        return new PairProviderFactory(mobileBankingApiProvider, appContextProvider);
    }

    public static PairHolder newInstance(MobileBankingApi mobileBankingApi, CoroutineDispatcher appContext) {
        return new PairHolder(mobileBankingApi, appContext);
    }
}
