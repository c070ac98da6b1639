/*
 * Queued lifecycle step with state 5, the highest of the shown actions, that calls onResume on the
 * host's delegate when replayed.
 */
package app.ui;

final class ResumeAction implements LifecycleAction {

    final LifecycleDelegateHost host;

    ResumeAction(LifecycleDelegateHost host) {
        this.host = host;
    }

    @Override
    public final int getState() {
        return 5;
    }

    @Override
    public final void execute(LifecycleDelegate delegate) {
        LifecycleDelegateHost.getDelegate(this.host).onResume();
    }
}
