/*
 * Optional screen hooks: by default there is no loading fragment, and dismiss and refresh do
 * nothing.
 */
package app.ui;

public interface ScreenCallbacks {
    default LoadingFragment loadingFragment() {
        return null;
    }

    default void onDismissed() {
    }

    default void onRefresh() {
    }
}
