package app.ui;

final class ListenerHolder implements MapController {
    private ApiCall listener;

    ListenerHolder(ApiCall listener) {
        this.listener = listener;
    }

    @Override
    public final void onRelease() {
    }

    @Override
    public final ApiCall getListener() {
        ApiCall apiCall;
        synchronized (this) {
            apiCall = this.listener;
        }
        return apiCall;
    }

    @Override
    public final void setListener(ApiCall listener) {
        ApiCall apiCall;
        synchronized (this) {
            apiCall = this.listener;
            if (apiCall == listener) {
                return;
            }
            // The old listener is released inside the lock before replacement; passing the current
            // listener again does nothing.
            apiCall.release();
            this.listener = listener;
        }
    }
}
