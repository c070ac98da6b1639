/*
 * Factory that builds a MultifactorVerifier from a MultifactorManager, taken from its Provider on
 * each get call, so every call yields a new verifier. The static create taking a plain manager
 * builds one directly.
 */
package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class MultifactorVerifierProvider implements Factory {
  private final Provider<MultifactorManager> manager;

  public MultifactorVerifierProvider(Provider<MultifactorManager> manager) {
    this.manager = manager;
  }

  @Override
  public Object get() {
    return provide();
  }

  public MultifactorVerifier provide() {
    return new MultifactorVerifier(manager.get());
  }

  public static MultifactorVerifierProvider create(Provider<MultifactorManager> manager) {
    return new MultifactorVerifierProvider(manager);
  }

  public static MultifactorVerifier create(MultifactorManager manager) {
    return new MultifactorVerifier(manager);
  }
}
