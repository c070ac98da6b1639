package app.ui;

import ca.teldelor.MobileBanking.multifactorauthentication.repository.StepUpRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Creates the TokenAuthInterceptor through its injected constructor. */
public final class TokenAuthInterceptor_Factory implements Factory<TokenAuthInterceptor> {
  private final Provider<StepUpRepository> stepUpRepositoryProvider;

  private final Provider<AccessTokenProvider> accessTokenProviderProvider;

  public TokenAuthInterceptor_Factory(Provider<StepUpRepository> stepUpRepositoryProvider, Provider<AccessTokenProvider> accessTokenProviderProvider) {
    this.stepUpRepositoryProvider = stepUpRepositoryProvider;
    this.accessTokenProviderProvider = accessTokenProviderProvider;
  }

  @Override
  public TokenAuthInterceptor get() {
    return newInstance(stepUpRepositoryProvider.get(), accessTokenProviderProvider.get());
  }

  public static TokenAuthInterceptor_Factory create(Provider<StepUpRepository> stepUpRepositoryProvider, Provider<AccessTokenProvider> accessTokenProviderProvider) {
    return new TokenAuthInterceptor_Factory(stepUpRepositoryProvider, accessTokenProviderProvider);
  }

  public static TokenAuthInterceptor newInstance(StepUpRepository stepUpRepository, AccessTokenProvider accessTokenProvider) {
    return new TokenAuthInterceptor(stepUpRepository, accessTokenProvider);
  }
}
