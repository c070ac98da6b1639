package app.ui;

import app.ui.hZd;
import app.ui.iaw;

/**
 * Builds a new InfoHolder on every call, reading the repository from the provider each time
 * instead of caching it.
 */
public final class InfoProviderFactory implements hZd {
  private final iaw<ETransferProfileRepository> profileRepositoryProvider;

  public InfoProviderFactory(iaw<ETransferProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public Object MediaBrowserCompatCustomActionResultReceiver() {
    return createInfoHolder();
  }

  public InfoHolder createInfoHolder() {
    return new InfoHolder(profileRepositoryProvider.MediaBrowserCompatCustomActionResultReceiver());
  }

  public static InfoProviderFactory create(iaw<ETransferProfileRepository> profileRepositoryProvider) {
    return new InfoProviderFactory(profileRepositoryProvider);
  }

  /**
   * Builds directly from an existing repository, bypassing the provider.
   */
  public static InfoHolder create(ETransferProfileRepository profileRepository) {
    return new InfoHolder(profileRepository);
  }
}
