package app.ui;

/**
 * The name BankingApplication builds its graph by (initInjector): the builder hands out
 * AppComponent's, the app's whole dependency graph.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  public static SessionStore.Factory builder() {
    return AppComponent.builder();
  }
}
