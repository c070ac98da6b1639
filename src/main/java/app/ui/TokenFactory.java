/*
 * Supplies a Token: get and createToken take a TokenApi from the provider and pass it to the
 * module's provideFourthTokenApi, throwing if that returns null. ApiServiceFactory takes a
 * Provider<Token>, which this factory can fill.
 */
package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;

import dagger.internal.Preconditions;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class TokenFactory implements Factory {

    private final Provider<TokenApi> provider;
    private final NetModule module;

    @Override
    public Object get() {
        return createToken();
    }

    public TokenFactory(
            final NetModule module,
            final Provider<TokenApi> provider
    ) {
        this.module = module;
        this.provider = provider;
    }

    public Token createToken() {
        // A TokenApi is requested from the provider on every call.
        return provideToken(
                module,
                this.provider.get()
        );
    }

    public static TokenFactory create(final NetModule module,
                                      final Provider<TokenApi> provider
    ) {
        return new TokenFactory(
                module,
                provider
        );
    }

    public static Token provideToken(
            final NetModule module,
            final TokenApi tokenApi
    ) {
        // A null from the module throws NullPointerException with this message instead of being
        // returned.
        return Preconditions.checkNotNull(
                module.provideFourthTokenApi(tokenApi),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
