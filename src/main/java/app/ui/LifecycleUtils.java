/*
 * Reports whether a CoroutineAction's lifecycle owner is at least STARTED, and treats a missing
 * owner, lifecycle or state as started.
 */
package app.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleUtils {

    public static final boolean isAtLeastStarted(CoroutineAction action) {
        return lifecycleAtLeastStarted(action);
    }

    private static final boolean lifecycleAtLeastStarted(CoroutineAction<?> action) {
        Lifecycle lifecycle;
        LifecycleOwner owner = action.getLifecycleOwner();
        if (owner != null && (lifecycle = owner.getLifecycle()) != null) {
            Lifecycle.State currentState = lifecycle.getCurrentState();
            if (currentState != null) {
                return currentState.isAtLeast(Lifecycle.State.STARTED);
            }
        }
        // The fallback is true, so an action with no lifecycle owner counts as started.
        return true;
    }
}
