package app.ui;

import androidx.annotation.NonNull;
import app.ui.Factory;

/**
 * Every get() builds a new SelectionState and asks the provider for a fresh model, so nothing is
 * cached.
 */
public final class SelectionStateProvider implements Factory<SelectionState> {

    private final Provider2<InsightsDashboardModel> provider;

    public SelectionStateProvider(@NonNull Provider2<InsightsDashboardModel> provider) {
        this.provider = provider;
    }

    @NonNull
    public SelectionState createState() {
        return new SelectionState(provider.get());
    }

    @NonNull
    public static SelectionStateProvider of(@NonNull Provider2<InsightsDashboardModel> provider) {
        return new SelectionStateProvider(provider);
    }

    /**
     * Bypasses the provider and uses the given model directly.
     */
    @NonNull
    public static SelectionState of(@NonNull InsightsDashboardModel model) {
        return new SelectionState(model);
    }

    @Override
    public SelectionState get() {
        return createState();
    }
}
