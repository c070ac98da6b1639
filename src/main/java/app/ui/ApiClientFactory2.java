/*
 * Builds an AppsApi on request: get and createAppsApi pull a Retrofit from the injected provider
 * and hand it to the module's provideAppsApi, rejecting a null result. The static create and
 * provideAppsApi let callers build the factory or the API without an existing instance.
 */
package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;

import dagger.internal.Preconditions;

import javax.inject.Provider;
import dagger.internal.Factory;
import retrofit2.Retrofit;

public final class ApiClientFactory2 implements Factory {

    private final Provider<Retrofit> provider;
    private final NetModule module;

    @Override
    public Object get() {
        // Returns the same kind of object as createAppsApi, and a fresh Retrofit is requested from
        // the provider on every call.
        return createAppsApi();
    }

    public ApiClientFactory2(
            final NetModule module,
            final Provider<Retrofit> provider
    ) {
        this.module = module;
        this.provider = provider;
    }

    public AppsApi createAppsApi() {
        return provideAppsApi(
                module,
                this.provider.get()
        );
    }

    public static ApiClientFactory2 create(final NetModule module,
                                           final Provider<Retrofit> provider
    ) {
        return new ApiClientFactory2(
                module,
                provider
        );
    }

    public static AppsApi provideAppsApi(
            final NetModule module,
            final Retrofit apiClient
    ) {
        // Throws with this message if the module returns null, so callers never receive a null
        // AppsApi.
        return Preconditions.checkNotNull(
                module.provideAppsApi(apiClient),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
