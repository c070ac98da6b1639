/*
 * A Dagger factory that builds a new SelectionState on every get call, using the dashboard model
 * the injected provider returns at that moment. The two static of overloads create either this
 * factory from a provider or a state directly from a model.
 */
package app.ui;

import androidx.annotation.NonNull;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SelectionStateProvider implements Factory<SelectionState> {

    private final Provider<InsightsDashboardModel> provider;

    public SelectionStateProvider(@NonNull Provider<InsightsDashboardModel> provider) {
        this.provider = provider;
    }

    @NonNull
    public SelectionState createState() {
        // Asks the provider each time, so no SelectionState or model is cached here.
        return new SelectionState(provider.get());
    }

    @NonNull
    public static SelectionStateProvider of(@NonNull Provider<InsightsDashboardModel> provider) {
        return new SelectionStateProvider(provider);
    }

    @NonNull
    public static SelectionState of(@NonNull InsightsDashboardModel model) {
        return new SelectionState(model);
    }

    @Override
    public SelectionState get() {
        return createState();
    }
}
