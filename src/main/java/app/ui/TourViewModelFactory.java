package app.ui;

/**
 * Each call builds a new TourViewModel from the repository the provider returns then.
 */
public final class TourViewModelFactory implements hZd {

    private final iaw<ToursRepository> repositoryProvider;

    @Override
    public Object MediaBrowserCompatCustomActionResultReceiver() {
        return createViewModel();
    }

    public TourViewModelFactory(iaw<ToursRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public TourViewModel createViewModel() {
        return new TourViewModel(repositoryProvider.MediaBrowserCompatCustomActionResultReceiver());
    }

    public static TourViewModelFactory create(iaw<ToursRepository> repositoryProvider) {
        return new TourViewModelFactory(repositoryProvider);
    }

    /**
     * For callers that already hold a repository.
     */
    public static TourViewModel newInstance(ToursRepository repository) {
        return new TourViewModel(repository);
    }
}
