/*
 * Queues Runnables against an Activity; of wraps that Activity's StopCallbackFragment in a
 * WeakActivityTask.
 */
package app.ui;

import android.app.Activity;

public abstract class LifecycleCallback2 {
    public abstract LifecycleCallback2 addCallback(Runnable runnable);

    public static final LifecycleCallback2 of(Activity activity) {
        return new WeakActivityTask(StopCallbackFragment.getInstance(activity));
    }
}
