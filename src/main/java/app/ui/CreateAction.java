/*
 * Queued lifecycle step that, when run, calls onCreate on the host's delegate with the bundle
 * captured at construction; getState reports 1, after inflate's 0 and before create-view's 2.
 */
package app.ui;

import android.os.Bundle;

final class CreateAction implements LifecycleAction {

    final LifecycleDelegateHost host;

    final Bundle savedInstanceState;

    CreateAction(LifecycleDelegateHost lifecycleDelegateHost, Bundle savedInstanceState) {
        this.host = lifecycleDelegateHost;
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public final int getState() {
        return 1;
    }

    @Override
    public final void execute(LifecycleDelegate delegate) {
        LifecycleDelegateHost.getDelegate(this.host).onCreate(this.savedInstanceState);
    }
}
