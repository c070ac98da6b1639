package app.ui;

import dagger.internal.Factory;

/**
 * Creates {@link AutoSweepRepository} instances from a provided client.
 */
public final class AutoSweepRepositoryProvider implements Factory<AutoSweepRepository> {

    private final InstanceProvider<BankingApiClient> provider;

    public AutoSweepRepositoryProvider(InstanceProvider<BankingApiClient> provider) {
        this.provider = provider;
    }

    @Override
    public AutoSweepRepository createRepository() {
        return new AutoSweepRepository(provider.get());
    }

    public static AutoSweepRepositoryProvider fromProvider(InstanceProvider<BankingApiClient> provider) {
        return new AutoSweepRepositoryProvider(provider);
    }

    /**
     * Returns a repository directly, not a provider.
     */
    public static AutoSweepRepository fromClient(BankingApiClient client) {
        return new AutoSweepRepository(client);
    }
}
