/*
 * A Dagger factory for OfferViewModel. Each get call takes one CacheStore, one OfferRepository and
 * one ProfileRepository from its providers and builds a new view model from them. create wraps the
 * three providers, while newInstance skips them and builds directly from the given instances.
 */
package app.ui;

import ca.teldelor.MobileBanking.campaigns.data.OfferRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OfferStateProvider implements Factory<OfferViewModel> {
    private final Provider<CacheStore> cacheStoreProvider;
    private final Provider<OfferRepository> offerRepositoryProvider;
    private final Provider<ProfileRepository> profileRepositoryProvider;

    @Override
    public OfferViewModel get() {
        return createOfferViewModel();
    }

    /**
     * Stores the providers without calling them; nothing is resolved until get runs.
     */
    public OfferStateProvider(Provider<CacheStore> provider2, Provider<OfferRepository> provider22, Provider<ProfileRepository> provider23) {
        this.cacheStoreProvider = provider2;
        this.offerRepositoryProvider = provider22;
        this.profileRepositoryProvider = provider23;
    }

    public OfferViewModel createOfferViewModel() {
        // The arguments must stay in the order cache store, offer repository, profile repository
        // to match the OfferViewModel constructor.
        return new OfferViewModel(this.cacheStoreProvider.get(), this.offerRepositoryProvider.get(), this.profileRepositoryProvider.get());
    }

    public static OfferStateProvider create(Provider<CacheStore> provider2, Provider<OfferRepository> provider22, Provider<ProfileRepository> provider23) {
        return new OfferStateProvider(provider2, provider22, provider23);
    }

    /**
     * Used when the dependencies are already at hand, so no provider is involved.
     */
    public static OfferViewModel newInstance(CacheStore cacheStore, OfferRepository offerRepository, ProfileRepository profileRepository) {
        return new OfferViewModel(cacheStore, offerRepository, profileRepository);
    }
}
