/*
 * Tracks one asynchronous load of a T value for a presenter. doLoad resets the state flags and
 * asks the view model to reload against the presenter view's lifecycle owner. The result comes
 * back through a ReflectiveInvoker, which reaches the private onSuccess via the static deliver, or
 * through onError. Both outcomes store their payload, clear the pending flag and notify the
 * presenter.
 */
package app.ui;

public class DataLoader2<T> {

    private ReloadableViewModel<T> viewModel;
    private RoutedFormPresenter presenter;
    private T data;
    private DisplayableError error;

    private boolean loaded = false;
    private boolean pending = false;
    /**
     * This flag is the failure flag that hasFailed and setFailed expose; it is set only by onError
     * or by setFailed.
     */
    private boolean stale = false;

    public DataLoader2(ReloadableViewModel<T> viewModel, RoutedFormPresenter presenter) {
        this.viewModel = viewModel;
        this.presenter = presenter;
    }

    public T getData() {
        return data;
    }

    public DisplayableError getError() {
        return error;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public boolean isLoading() {
        return pending;
    }

    public void setLoading(boolean pending) {
        this.pending = pending;
    }

    public boolean hasFailed() {
        return stale;
    }

    public void setFailed(boolean stale) {
        this.stale = stale;
    }

    public boolean isSuccessful() {
        // loaded is set on both success and failure, so success also needs the failure flag to be
        // clear.
        return loaded && !stale;
    }

    public BaseViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(ReloadableViewModel<T> viewModel) {
        this.viewModel = viewModel;
    }

    public void load() {
        doLoad(false);
    }

    public void doLoad(boolean isRetry) {
        // All three flags are reset before the request, so a retry starts from the loading state.
        // The data and error from an earlier outcome are kept until the next outcome replaces
        // them.
        pending = true;
        stale = false;
        loaded = false;
        viewModel.reload(isRetry,
                presenter.getView().getLifecycleOwner(),
                new ReflectiveInvoker(this),
                this::onError);
    }

    private void onSuccess(Object data) {
        this.data = (T) data;
        loaded = true;
        pending = false;
        presenter.onDataLoaded(viewModel);
    }

    private void onError(DisplayableError error) {
        this.error = error;
        loaded = true;
        pending = false;
        stale = true;
        presenter.onDataLoadFailed(viewModel);
    }

    /**
     * This static entry lets ReflectiveInvoker reach the private onSuccess. Because of the raw
     * type, the value is cast to T without a check.
     */
    public static void deliver(DataLoader2 loader, Object value) {
        loader.onSuccess(value);
    }

}
