/*
 * Bridges the stub's onFinish and onCancel to the same-named methods of the wrapped cancelable
 * callback, one call each.
 */
package app.ui;

final class LifecycleAdapter extends CancelableCallbackStub {
    private final MapWrapper.CancelableCallback callback;

    LifecycleAdapter(MapWrapper.CancelableCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFinish() {
        callback.onFinish();
    }

    @Override
    public final void onCancel() {
        callback.onCancel();
    }
}
