/*
 * Queued lifecycle step with state 2 that asks the host's delegate to build its view and places
 * that view inside the given FrameLayout, which serves as a fixed container the delegate's view
 * can be swapped into.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

final class CreateViewAction implements LifecycleAction {

    final LifecycleDelegateHost host;

    final FrameLayout frameLayout;

    final LayoutInflater layoutInflater;

    final ViewGroup parent;

    final Bundle savedInstanceState;

    CreateViewAction(LifecycleDelegateHost lifecycleDelegateHost, FrameLayout frameLayout, LayoutInflater layoutInflater, ViewGroup parent, Bundle savedInstanceState) {
        this.host = lifecycleDelegateHost;
        this.frameLayout = frameLayout;
        this.layoutInflater = layoutInflater;
        this.parent = parent;
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public final int getState() {
        return 2;
    }

    @Override
    public final void execute(LifecycleDelegate delegate) {
        // Emptying the container first means a repeated run replaces the old view instead of
        // leaving a second child beside it.
        this.frameLayout.removeAllViews();
        View inflate = LifecycleDelegateHost.getDelegate(this.host).onCreateView(this.layoutInflater, this.parent, this.savedInstanceState);
        this.frameLayout.addView(inflate);
    }
}
