package app.ui;

import java.lang.ref.WeakReference;

public final class WeakActivityTask extends LifecycleCallback2 {
    /**
     * Held weakly. Once the referent has been collected, addCallback throws IllegalStateException instead
     * of running the runnable.
     */
    private final WeakReference activityRef;

    WeakActivityTask(StopCallbackFragment fragment) {
        this.activityRef = new WeakReference(fragment);
    }

    @Override
    public final LifecycleCallback2 addCallback(Runnable runnable) {
        StopCallbackFragment fragment = (StopCallbackFragment) this.activityRef.get();
        if (fragment != null) {
            fragment.addRunnable(runnable);
            return this;
        }
        throw new IllegalStateException("The target activity has already been GC'd");
    }
}
