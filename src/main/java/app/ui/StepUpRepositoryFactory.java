/*
 * Builds a StepUpRepository for dependency injection from a cache store provider, creating a new
 * repository on each get().
 */
package app.ui;

import ca.teldelor.MobileBanking.multifactorauthentication.repository.StepUpRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StepUpRepositoryFactory implements Factory {
    private final Provider<CacheStore> cacheStoreProvider;

    /**
     * Two create overloads are picked by argument type: a CacheStore yields a repository, and a
     * provider yields a factory.
     */
    public static StepUpRepository create(CacheStore cacheStore) {
        return new StepUpRepository(cacheStore);
    }

    public static StepUpRepositoryFactory create(Provider<CacheStore> cacheStoreProvider) {
        return new StepUpRepositoryFactory(cacheStoreProvider);
    }

    public StepUpRepositoryFactory(Provider<CacheStore> cacheStoreProvider) {
        this.cacheStoreProvider = cacheStoreProvider;
    }

    @Override
    public Object get() {
        return getRepository();
    }

    public StepUpRepository getRepository() {
        return create(this.cacheStoreProvider.get());
    }
}
