/*
 * A Dagger factory for InfoHolder, holding an ETransferProfileRepository provider. get resolves
 * that provider anew on each call. Of the two static create overloads, one wraps a provider in a
 * factory and the other builds an InfoHolder directly from a repository.
 */
package app.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InfoProviderFactory implements Factory {
  private final Provider<ETransferProfileRepository> profileRepositoryProvider;

  public InfoProviderFactory(Provider<ETransferProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public Object get() {
    return createInfoHolder();
  }

  public InfoHolder createInfoHolder() {
    return new InfoHolder(profileRepositoryProvider.get());
  }

  public static InfoProviderFactory create(Provider<ETransferProfileRepository> profileRepositoryProvider) {
    return new InfoProviderFactory(profileRepositoryProvider);
  }

  public static InfoHolder create(ETransferProfileRepository profileRepository) {
    return new InfoHolder(profileRepository);
  }
}
