package app.ui;

import androidx.lifecycle.LifecycleOwner;

public abstract class ReloadableViewModel<T> extends BaseViewModel {
    /**
     * Trigger the api call to get the data [T].
     * If there is a response, the result will be propagated to the {@param callback}
     * and errors will be sent to {@param errorCallback}.
     * @param force Whether to force a reload.
     * @param owner Lifecycle Owner for observing.
     * @param callback Success callback to handle the result.
     * @param errorCallback Callback to handle any errors.
     */
    public abstract void reload(boolean force, LifecycleOwner owner, SuccessCallback<T> callback, ErrorCallback errorCallback);

    /**
     * Return whether the state is loaded or not.
     * @return If the state is loaded or not.
     */
    public boolean isLoaded() {
        // Returns false unless a subclass overrides it. Callers should not read false as meaning a
        // load failed.
        return false;
    }
}
