/*
 * Queued lifecycle step with state 0, the lowest of the shown actions, that hands the activity and
 * both captured bundles to the host delegate's onInflate in constructor order: savedInstanceState
 * second, persistentState third.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

final class InflateAction implements LifecycleAction {

    final LifecycleDelegateHost host;

    final Activity activity;

    final Bundle savedInstanceState;

    final Bundle persistentState;

    InflateAction(LifecycleDelegateHost lifecycleDelegateHost, Activity activity, Bundle savedInstanceState, Bundle persistentState) {
        this.host = lifecycleDelegateHost;
        this.activity = activity;
        this.savedInstanceState = savedInstanceState;
        this.persistentState = persistentState;
    }

    @Override
    public final int getState() {
        return 0;
    }

    @Override
    public final void execute(LifecycleDelegate delegate) {
        LifecycleDelegateHost.getDelegate(this.host).onInflate(this.activity, this.savedInstanceState, this.persistentState);
    }
}
