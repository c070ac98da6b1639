/*
 * Base for objects that receive Activity lifecycle callbacks through a LifecycleFragmentHost;
 * every callback here is an empty hook for subclasses to override. The static getFragment methods
 * pick a host by activity type: a FragmentActivity goes to ExtrasHolder, any other Activity goes
 * to StepState, and anything else is rejected. getActivity reads the activity from the host given
 * at construction.
 */
package app.ui;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import com.google.android.gms.common.internal.Preconditions;

public class LifecycleFragment {
    protected final LifecycleFragmentHost lifecycleFragmentHost;

    /**
     * Always throws and never returns a host.
     */
    private static LifecycleFragmentHost getFragmentForSdk(ActivityWrapper activityWrapper) {
        throw new IllegalStateException("Method not available in SDK.");
    }

    public static LifecycleFragmentHost getFragment(Activity activity) {
        return getFragment(new ActivityWrapper(activity));
    }

    public void onActivityResult(int i, int i2, Intent intent) {
    }

    public void onCreate(Bundle bundle) {
    }

    public void onDestroy() {
    }

    public void onResume() {
    }

    public void onSaveInstanceState(Bundle bundle) {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public Activity getActivity() {
        Activity activity = this.lifecycleFragmentHost.getActivity();
        // Throws if the host has no activity at this point, so callers never receive null.
        Preconditions.checkNotNull(activity);
        return activity;
    }

    public static LifecycleFragmentHost unsupportedFragment(ContextWrapper contextWrapper) {
        throw new UnsupportedOperationException();
    }

    protected static LifecycleFragmentHost getFragment(ActivityWrapper activityWrapper) {
        // The FragmentActivity test must come first, because a FragmentActivity is also an
        // Activity and would otherwise take the plain-Activity branch.
        if (activityWrapper.isFragmentActivity()) {
            return ExtrasHolder.getFragment(activityWrapper.getFragmentActivity());
        }
        if (activityWrapper.isActivity()) {
            return StepState.getFragment(activityWrapper.getActivity());
        }
        // Only reached if the wrapper holds no Activity, which neither ActivityWrapper constructor
        // allows.
        throw new IllegalArgumentException("Can't get fragment for unexpected activity.");
    }

    public LifecycleFragment(LifecycleFragmentHost lifecycleFragmentHost) {
        this.lifecycleFragmentHost = lifecycleFragmentHost;
    }

    public void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
    }
}
