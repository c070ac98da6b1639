/*
 * Optional hooks for being shown and for visibility changes; both default to nothing.
 */
package app.ui;

public interface LifecycleListener {

    default void onShown() {
    }

    default void onVisibilityChanged(boolean z) {
    }
}
