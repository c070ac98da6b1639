/*
 * Dagger factory that builds a LinkUserUseCase from a Context and an AuthenticationRepository. get
 * and provide pull both values from their providers on each call and create a new use case, while
 * newInstance takes the two objects directly.
 */
package app.ui;

import android.content.Context;

import ca.teldelor.MobileBanking.authentication.LinkUserUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LinkUserUseCaseFactory implements Factory {
    private final Provider<Context> contextProvider;

    private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

    @Override
    public Object get() {
        return provide();
    }

    public LinkUserUseCaseFactory(Provider<Context> contextProvider,
                                  Provider<AuthenticationRepository> authenticationRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    }

    public LinkUserUseCase provide() {
        // The Context goes first and the repository second, matching LinkUserUseCase's
        // constructor.
        return new LinkUserUseCase(contextProvider.get(), authenticationRepositoryProvider.get());
    }

    public static LinkUserUseCaseFactory create(Provider<Context> contextProvider,
                                                Provider<AuthenticationRepository> authenticationRepositoryProvider) {
        return new LinkUserUseCaseFactory(contextProvider, authenticationRepositoryProvider);
    }

    public static LinkUserUseCase newInstance(Context context, AuthenticationRepository authenticationRepository) {
        return new LinkUserUseCase(context, authenticationRepository);
    }
}
