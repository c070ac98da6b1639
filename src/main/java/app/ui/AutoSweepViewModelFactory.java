/*
 * Supplies AutoSweepViewModel instances through the Factory interface. get() takes a repository
 * from the injected Provider on every call and passes it to newInstance, which uses the injecting
 * constructor, so each call builds a new view model.
 */
package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AutoSweepViewModelFactory implements Factory<AutoSweepViewModel> {
  private final Provider<AutoSweepRepository> repositoryProvider;

  public AutoSweepViewModelFactory(Provider<AutoSweepRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AutoSweepViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static AutoSweepViewModelFactory create(Provider<AutoSweepRepository> repositoryProvider) {
    return new AutoSweepViewModelFactory(repositoryProvider);
  }

  public static AutoSweepViewModel newInstance(AutoSweepRepository repository) {
    return new AutoSweepViewModel(repository);
  }
}
