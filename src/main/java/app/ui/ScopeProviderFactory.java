/*
 * Dagger factory that builds a DatabaseScope from a Context and FeatureFlags; get resolves both
 * providers and constructs a new instance on every call.
 */
package app.ui;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ScopeProviderFactory implements Factory<DatabaseScope> {
  private final Provider<Context> context;

  private final Provider<FeatureFlags> featureFlags;

  public ScopeProviderFactory(Provider<Context> context, Provider<FeatureFlags> featureFlags) {
    this.context = context;
    this.featureFlags = featureFlags;
  }

  @Override
  public DatabaseScope get() {
    return new DatabaseScope(context.get(), featureFlags.get());
  }

  public static ScopeProviderFactory create(Provider<Context> context,
      Provider<FeatureFlags> featureFlags) {
    return new ScopeProviderFactory(context, featureFlags);
  }

  /**
   * Builds the scope from ready instances with no providers, doing what get does after resolving
   * them.
   */
  public static DatabaseScope provideDatabaseScope(Context context, FeatureFlags featureFlags) {
    return new DatabaseScope(context, featureFlags);
  }
}
