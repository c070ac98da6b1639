/*
 * Dagger factory that builds an AccountViewState from an Application and a TransferRepository2.
 * get resolves both providers on every call and constructs a new instance each time. create wraps
 * the providers, and newScope builds the same object straight from ready instances with no
 * provider involved.
 */
package app.ui;

import android.app.Application;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ApplicationScopeFactory implements Factory<AccountViewState> {
  private final Provider<Application> application;

  private final Provider<TransferRepository2> transferRepository;

  public ApplicationScopeFactory(Provider<Application> application,
      Provider<TransferRepository2> transferRepository) {
    this.application = application;
    this.transferRepository = transferRepository;
  }

  @Override
  public AccountViewState get() {
    // Providers are resolved here, not in the constructor, so each dependency is fetched only when
    // an instance is actually built.
    return new AccountViewState(application.get(), transferRepository.get());
  }

  public static ApplicationScopeFactory create(Provider<Application> application,
      Provider<TransferRepository2> transferRepository) {
    return new ApplicationScopeFactory(application, transferRepository);
  }

  public static AccountViewState newScope(Application application,
      TransferRepository2 transferRepository) {
    return new AccountViewState(application, transferRepository);
  }
}
