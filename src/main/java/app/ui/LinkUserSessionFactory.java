/*
 * Supplies LinkUserSession instances to Dagger. It keeps one Provider for each session dependency,
 * and get() reads each provider once, in constructor order, then passes the values to newInstance,
 * which calls the LinkUserSession constructor. Every get() builds a new session. create is a
 * static equivalent of the constructor, and newInstance builds a session from values a caller
 * already holds.
 */
package app.ui;

import android.content.Context;

import ca.teldelor.MobileBanking.authentication.LinkUserUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LinkUserSessionFactory implements Factory<LinkUserSession> {
  private final Provider<Context> contextProvider;

  private final Provider<LinkUserUseCase> useCaseProvider;

  private final Provider<DashboardDataLoader> dashboardDataLoaderProvider;

  private final Provider<LoginAnalytics> loginAnalyticsProvider;

  private final Provider<AuthenticationRepository> authRepositoryProvider;

  public LinkUserSessionFactory(Provider<Context> contextProvider,
      Provider<LinkUserUseCase> useCaseProvider,
      Provider<DashboardDataLoader> dashboardDataLoaderProvider,
      Provider<LoginAnalytics> loginAnalyticsProvider,
      Provider<AuthenticationRepository> authRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.useCaseProvider = useCaseProvider;
    this.dashboardDataLoaderProvider = dashboardDataLoaderProvider;
    this.loginAnalyticsProvider = loginAnalyticsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public LinkUserSession get() {
    // The providers are read on every call, not at construction, so each session gets whatever the
    // bindings return when get() runs. The argument order must match the parameters of
    // newInstance.
    return newInstance(contextProvider.get(), useCaseProvider.get(), dashboardDataLoaderProvider.get(), loginAnalyticsProvider.get(), authRepositoryProvider.get());
  }

  public static LinkUserSessionFactory create(Provider<Context> contextProvider,
      Provider<LinkUserUseCase> useCaseProvider,
      Provider<DashboardDataLoader> dashboardDataLoaderProvider,
      Provider<LoginAnalytics> loginAnalyticsProvider,
      Provider<AuthenticationRepository> authRepositoryProvider) {
    return new LinkUserSessionFactory(contextProvider, useCaseProvider, dashboardDataLoaderProvider, loginAnalyticsProvider, authRepositoryProvider);
  }

  public static LinkUserSession newInstance(Context context, LinkUserUseCase useCase,
      DashboardDataLoader dashboardDataLoader, LoginAnalytics loginAnalytics,
      AuthenticationRepository authRepository) {
    return new LinkUserSession(context, useCase, dashboardDataLoader, loginAnalytics, authRepository);
  }
}
