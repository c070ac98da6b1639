/*
 * Supplies MapViewModelFactory instances from a provider of the class-to-ViewModel-provider map.
 * Each get() fetches the map and builds a new factory, so this class never shares a factory
 * instance. provideViewModelFactory does the same from a map the caller already has.
 */
package app.ui;

import androidx.lifecycle.ViewModel;
import java.util.Map;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ViewModelFactoryProvider implements Factory<MapViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providersProvider;

  public ViewModelFactoryProvider(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providersProvider) {
    this.providersProvider = providersProvider;
  }

  @Override
  public MapViewModelFactory get() {
    return new MapViewModelFactory(providersProvider.get());
  }

  public static ViewModelFactoryProvider create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providersProvider) {
    return new ViewModelFactoryProvider(providersProvider);
  }

  public static MapViewModelFactory provideViewModelFactory(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> providers) {
    return new MapViewModelFactory(providers);
  }
}
