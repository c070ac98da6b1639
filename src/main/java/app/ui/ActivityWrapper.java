/*
 * Wraps an activity so callers can test whether it is a plain Activity or a FragmentActivity
 * before casting it out. Only the Activity constructor produces an instance, so the host is always
 * a non-null Activity; the ContextWrapper constructor always throws.
 */
package app.ui;

import android.app.Activity;
import android.content.ContextWrapper;
import androidx.fragment.app.FragmentActivity;
import com.google.android.gms.common.internal.Preconditions;

public class ActivityWrapper {
    private final Object host;

    public final boolean isActivity() {
        return this.host instanceof Activity;
    }

    /**
     * The cast throws ClassCastException for a plain Activity, so check isFragmentActivity()
     * first.
     */
    public final FragmentActivity getFragmentActivity() {
        return (FragmentActivity) this.host;
    }

    public final boolean isFragmentActivity() {
        return this.host instanceof FragmentActivity;
    }

    public ActivityWrapper(Activity activity) {
        Preconditions.checkNotNull(activity, "Activity must not be null");
        this.host = activity;
    }

    public final Activity getActivity() {
        return (Activity) this.host;
    }

    public ActivityWrapper(ContextWrapper contextWrapper) {
        throw new UnsupportedOperationException();
    }
}
