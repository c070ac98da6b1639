/*
 * Runs queued Runnables when the host activity stops. getInstance returns the fragment stored
 * under the tag LifecycleObserverOnStop, creating and registering one if none is found.
 * addRunnable queues work, and each onStop runs and discards everything queued up to that point.
 */
package app.ui;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

final class StopCallbackFragment
        extends LifecycleFragment {
    private List<Runnable> runnables = new ArrayList<>();

    StopCallbackFragment(LifecycleFragmentHost activityHelper) {
        super(activityHelper);
        // Registering here lets later getInstance calls find this instance instead of creating
        // another.
        this.lifecycleFragmentHost.addFragment("LifecycleObserverOnStop", this);
    }

    final void addRunnable(Runnable runnable) {
        synchronized (this) {
            this.runnables.add(runnable);
        }
    }

    // Returns the fragment registered for the activity, creating it if missing.
    static StopCallbackFragment getInstance(Activity activity) {
        // Locking on the activity stops two concurrent callers from each creating and registering
        // a fragment.
        synchronized (activity) {
            LifecycleFragmentHost host = getFragment(activity);
            StopCallbackFragment fragment = host.getFragment("LifecycleObserverOnStop", StopCallbackFragment.class);
            if (fragment == null) {
                fragment = new StopCallbackFragment(host);
            }
            return fragment;
        }
    }

    @Override
    public final void onStop() {
        List<Runnable> pending;
        // The list is swapped under the lock and run outside it. Runnables added while these run
        // are kept for the next onStop.
        synchronized (this) {
            pending = this.runnables;
            this.runnables = new ArrayList<>();
        }
        for (Runnable runnable : pending) {
            runnable.run();
        }
    }
}
