package app.ui;

import ca.teldelor.MobileBanking.di.modules.AuthModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Supplies the sign-in access token provider from AuthModule.provideAccessTokenProvider. */
public final class AuthModule_ProvideAccessTokenProviderFactory implements Factory<AccessTokenProvider> {
  private final AuthModule module;

  public AuthModule_ProvideAccessTokenProviderFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public AccessTokenProvider get() {
    return provideAccessTokenProvider(module);
  }

  public static AuthModule_ProvideAccessTokenProviderFactory create(AuthModule module) {
    return new AuthModule_ProvideAccessTokenProviderFactory(module);
  }

  public static AccessTokenProvider provideAccessTokenProvider(AuthModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccessTokenProvider());
  }
}
