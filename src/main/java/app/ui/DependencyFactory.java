/*
 * Builds CustomerDetailsRepository instances for Dagger, as a Factory over five providers. get()
 * forwards to createRepository, which asks every provider for one instance and passes them to the
 * constructor in a fixed order: accounts, address, profile, feature flags, then the
 * CoroutineDispatcher. create is a static way to build the factory, and provide builds a
 * repository from instances the caller already holds. Each get() call constructs a new repository,
 * while whether the dependencies inside it are shared is up to the providers.
 */
package app.ui;

import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.Factory;

public final class DependencyFactory implements Factory<CustomerDetailsRepository> {
    /**
     * Providers are kept unresolved, so building the factory calls no provider. Each one is
     * queried only inside createRepository.
     */
    private final Provider<LegacyAccountsRepository> accountsRepositoryProvider;

    private final Provider<AddressRepository> addressRepositoryProvider;

    private final Provider<ProfileRepository> profileRepositoryProvider;

    private final Provider<FeatureFlags> featureFlagsProvider;

    private final Provider<CoroutineDispatcher> appContextProvider;

    public DependencyFactory(Provider<LegacyAccountsRepository> accountsRepositoryProvider,
                             Provider<AddressRepository> addressRepositoryProvider,
                             Provider<ProfileRepository> profileRepositoryProvider,
                             Provider<FeatureFlags> featureFlagsProvider,
                             Provider<CoroutineDispatcher> appContextProvider) {
        this.accountsRepositoryProvider = accountsRepositoryProvider;
        this.addressRepositoryProvider = addressRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.appContextProvider = appContextProvider;
    }

    @Override public CustomerDetailsRepository get() {
        return this.createRepository();
    }

    /**
     * Each call queries all five providers once, in argument order, so a provider that throws
     * stops the build before the later providers are asked.
     */
    public CustomerDetailsRepository createRepository() {
        return new CustomerDetailsRepository(accountsRepositoryProvider.get(),
                addressRepositoryProvider.get(),
                profileRepositoryProvider.get(),
                featureFlagsProvider.get(),
                appContextProvider.get());
    }

    public static DependencyFactory create(
            Provider<LegacyAccountsRepository> accountsRepositoryProvider,
            Provider<AddressRepository> addressRepositoryProvider,
            Provider<ProfileRepository> profileRepositoryProvider,
            Provider<FeatureFlags> featureFlagsProvider,
            Provider<CoroutineDispatcher> appContextProvider) {
        return new DependencyFactory(accountsRepositoryProvider,
                addressRepositoryProvider,
                profileRepositoryProvider,
                featureFlagsProvider,
                appContextProvider);
    }

    /**
     * Same construction as createRepository but without providers, for callers that already hold
     * the five dependencies.
     */
    public static CustomerDetailsRepository provide(LegacyAccountsRepository accountsRepository,
                                                    AddressRepository addressRepository,
                                                    ProfileRepository profileRepository,
                                                    FeatureFlags featureFlags,
                                                    CoroutineDispatcher appContext) {
        return new CustomerDetailsRepository(accountsRepository,
                addressRepository,
                profileRepository,
                featureFlags,
                appContext);
    }
}
