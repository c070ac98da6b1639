/*
 * Implements Dagger's Factory by building a new AutoSweepRepository around the client from a
 * Provider, asking the provider on every get call; fromClient skips the provider and wraps a given
 * client directly.
 */
package app.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates {@link AutoSweepRepository} instances from a provided client.
 */
public final class AutoSweepRepositoryProvider implements Factory<AutoSweepRepository> {

    private final Provider<BankingApiClient> provider;

    public AutoSweepRepositoryProvider(Provider<BankingApiClient> provider) {
        this.provider = provider;
    }

    @Override
    public AutoSweepRepository get() {
        return new AutoSweepRepository(provider.get());
    }

    public static AutoSweepRepositoryProvider fromProvider(Provider<BankingApiClient> provider) {
        return new AutoSweepRepositoryProvider(provider);
    }

    public static AutoSweepRepository fromClient(BankingApiClient client) {
        return new AutoSweepRepository(client);
    }
}
