/*
 * Holder for one ApiCall shared across threads: getHolder reads it and updateHolder swaps it, both
 * under this object's lock.
 */
package app.ui;

final class ListenerHolder implements MapController {
    private ApiCall listener;

    ListenerHolder(ApiCall listener) {
        this.listener = listener;
    }

    @Override
    public final void unregister() {
    }

    @Override
    public final ApiCall getHolder() {
        ApiCall apiCall;
        synchronized (this) {
            apiCall = this.listener;
        }
        return apiCall;
    }

    @Override
    public final void updateHolder(ApiCall listener) {
        ApiCall apiCall;
        synchronized (this) {
            apiCall = this.listener;
            // Setting the same instance again does nothing; otherwise the old one is cleared
            // before the new one replaces it.
            if (apiCall == listener) {
                return;
            }
            apiCall.clear();
            this.listener = listener;
        }
    }
}
