package app.ui;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Gives the ViewModelProvider of an activity or fragment, with the app's view model factory
 * when one is passed and the owner's default factory otherwise.
 */
public final class SessionProvider {
    private SessionProvider() {
    }

    public static ViewModelProvider of(@NonNull ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner);
    }

    public static ViewModelProvider of(@NonNull ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        return factory == null ? new ViewModelProvider(owner) : new ViewModelProvider(owner, factory);
    }

    public static ViewModelProvider provide(@NonNull ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        return of(owner, factory);
    }

    public static ViewModelProvider get(@NonNull ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        return of(owner, factory);
    }

    public static ViewModelProvider from(@NonNull ViewModelStoreOwner owner) {
        return of(owner);
    }

    public static ViewModelProvider getViewModelProvider(@NonNull ViewModelStoreOwner owner) {
        return of(owner);
    }
}
