/*
 * Queued lifecycle step with state 4, one below resume, that calls onStart on the host's delegate
 * when replayed.
 */
package app.ui;

final class StartAction implements LifecycleAction {

    final LifecycleDelegateHost host;

    StartAction(LifecycleDelegateHost host) {
        this.host = host;
    }

    @Override
    public final int getState() {
        return 4;
    }

    @Override
    public final void execute(LifecycleDelegate delegate) {
        LifecycleDelegateHost.getDelegate(this.host).onStart();
    }
}
