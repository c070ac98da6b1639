/*
 * A Dagger factory that builds a ValueWrapper around the ETransferProfileRepository taken from the
 * provider. get() asks the provider again on every call, and every call creates a new
 * ValueWrapper.
 */
package app.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProviderFactory implements Factory<ValueWrapper> {
  private final Provider<ETransferProfileRepository> repositoryProvider;

  public ProviderFactory(Provider<ETransferProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ValueWrapper get() {
    return newInstance(this.repositoryProvider.get());
  }

  public static ProviderFactory create(Provider<ETransferProfileRepository> repositoryProvider) {
    return new ProviderFactory(repositoryProvider);
  }

  public static ValueWrapper newInstance(ETransferProfileRepository repository) {
    return new ValueWrapper(repository);
  }
}
