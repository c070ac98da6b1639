package app.ui;

import app.ui.hZd;

/**
 * Builds a ProfileRepository from the two providers.
 */
public final class MoreMenuPresenterFactory implements hZd {
    private final Provider2<ProfileApi> profileApiProvider;
    private final Provider2<CacheStore> cacheStoreProvider;

    /**
     * Each call returns a new repository.
     */
    @Override
    public Object MediaBrowserCompatCustomActionResultReceiver() {
        return createRepository();
    }

    public MoreMenuPresenterFactory(Provider2<ProfileApi> profileApiProvider, Provider2<CacheStore> cacheStoreProvider) {
        this.profileApiProvider = profileApiProvider;
        this.cacheStoreProvider = cacheStoreProvider;
    }

    public ProfileRepository createRepository() {
        // Fetches a ProfileApi and a CacheStore from their providers on every call.
        return new ProfileRepository(profileApiProvider.MediaBrowserCompatCustomActionResultReceiver(), cacheStoreProvider.MediaBrowserCompatCustomActionResultReceiver());
    }

    public static MoreMenuPresenterFactory create(Provider2<ProfileApi> profileApiProvider, Provider2<CacheStore> cacheStoreProvider) {
        return new MoreMenuPresenterFactory(profileApiProvider, cacheStoreProvider);
    }

    /**
     * Builds a repository directly from instances, without going through providers.
     */
    public static ProfileRepository newRepository(ProfileApi profileApi, CacheStore cacheStore) {
        return new ProfileRepository(profileApi, cacheStore);
    }
}
