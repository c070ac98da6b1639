package app.ui;

/**
 * Each get builds a new verifier, taking the manager from the provider at that moment.
 */
public final class MultifactorVerifierProvider implements ProviderFactory {
  private final Provider2<MultifactorManager> manager;

  public MultifactorVerifierProvider(Provider2<MultifactorManager> manager) {
    this.manager = manager;
  }

  @Override
  public Object get() {
    return provide();
  }

  public MultifactorVerifier provide() {
    return new MultifactorVerifier(manager.get());
  }

  public static MultifactorVerifierProvider create(Provider2<MultifactorManager> manager) {
    return new MultifactorVerifierProvider(manager);
  }

  public static MultifactorVerifier create(MultifactorManager manager) {
    return new MultifactorVerifier(manager);
  }
}
