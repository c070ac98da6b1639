/*
 * Builds a TokenInterceptor: get and createTokenInterceptor take a Token from the provider and
 * pass it to the module's provideSecondInterceptor, with a null result rejected. The static create
 * and provideTokenInterceptor allow building without an existing instance.
 */
package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;

import dagger.internal.Preconditions;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ApiServiceFactory implements Factory {

    private final Provider<Token> provider;
    private final NetModule module;

    @Override
    public Object get() {
        return createTokenInterceptor();
    }

    public ApiServiceFactory(
            final NetModule module,
            final Provider<Token> provider
    ) {
        this.module = module;
        this.provider = provider;
    }

    public TokenInterceptor createTokenInterceptor() {
        // The provider is queried on each call, so whether interceptors share one Token depends on
        // how that provider is scoped.
        return provideTokenInterceptor(
                module,
                this.provider.get()
        );
    }

    public static ApiServiceFactory create(final NetModule module,
                                           final Provider<Token> provider
    ) {
        return new ApiServiceFactory(
                module,
                provider
        );
    }

    public static TokenInterceptor provideTokenInterceptor(
            final NetModule module,
            final Token token
    ) {
        // A null from the module throws here instead of being returned.
        return Preconditions.checkNotNull(
                module.provideSecondInterceptor(token),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

}
