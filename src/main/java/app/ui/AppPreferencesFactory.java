/*
 * Dagger factory that builds an AppPreferences from a provided Context. Each get() call asks the
 * provider for a Context and constructs a new instance, with no caching in this class.
 */
package app.ui;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppPreferencesFactory implements Factory<AppPreferences> {
  private final Provider<Context> contextProvider;

  public AppPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferences get() {
    return create(contextProvider.get());
  }

  public static AppPreferencesFactory create(Provider<Context> contextProvider) {
    return new AppPreferencesFactory(contextProvider);
  }

  // Builds directly from a Context, without going through a provider.
  public static AppPreferences create(Context context) {
    return new AppPreferences(context);
  }
}
