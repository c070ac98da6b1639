/*
 * Builds ProfileRepository instances for dependency injection from a ProfileApi provider and a
 * CacheStore provider. get() delegates to createRepository, which asks both providers for values
 * on every call, so each call builds a new repository. The static create wraps the providers in a
 * factory, and newRepository builds a repository directly from instances already in hand.
 */
package app.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MoreMenuPresenterFactory implements Factory {
    private final Provider<ProfileApi> profileApiProvider;
    private final Provider<CacheStore> cacheStoreProvider;

    @Override
    public Object get() {
        return createRepository();
    }

    public MoreMenuPresenterFactory(Provider<ProfileApi> profileApiProvider, Provider<CacheStore> cacheStoreProvider) {
        this.profileApiProvider = profileApiProvider;
        this.cacheStoreProvider = cacheStoreProvider;
    }

    public ProfileRepository createRepository() {
        return new ProfileRepository(profileApiProvider.get(), cacheStoreProvider.get());
    }

    public static MoreMenuPresenterFactory create(Provider<ProfileApi> profileApiProvider, Provider<CacheStore> cacheStoreProvider) {
        return new MoreMenuPresenterFactory(profileApiProvider, cacheStoreProvider);
    }

    public static ProfileRepository newRepository(ProfileApi profileApi, CacheStore cacheStore) {
        return new ProfileRepository(profileApi, cacheStore);
    }
}
