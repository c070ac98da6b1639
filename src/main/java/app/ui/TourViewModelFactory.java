/*
 * Dagger factory that builds a TourViewModel around a ToursRepository, either from a provider or
 * from a ready instance.
 */
package app.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TourViewModelFactory implements Factory {

    private final Provider<ToursRepository> repositoryProvider;

    @Override
    public Object get() {
        return createViewModel();
    }

    public TourViewModelFactory(Provider<ToursRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public TourViewModel createViewModel() {
        // A new view model is built on every call, with the repository taken from the provider at
        // that moment.
        return new TourViewModel(repositoryProvider.get());
    }

    public static TourViewModelFactory create(Provider<ToursRepository> repositoryProvider) {
        return new TourViewModelFactory(repositoryProvider);
    }

    public static TourViewModel newInstance(ToursRepository repository) {
        return new TourViewModel(repository);
    }
}
