/*
 * Receives the newly created delegate and flushes the host's backlog of queued lifecycle actions
 * into it.
 */
package app.ui;

import java.util.LinkedList;

final class LifecycleDispatcher implements DelegateAction {

    final LifecycleDelegateHost host;

    LifecycleDispatcher(LifecycleDelegateHost lifecycleDelegateHost) {
        this.host = lifecycleDelegateHost;
    }

    // Stores the new delegate, then replays and clears the queued lifecycle actions.
    @Override
    public final void onDelegateCreated(LifecycleDelegate delegate) {
        // The delegate is stored first because every queued action reads it back from the host,
        // not from its argument.
        LifecycleDelegateHost.setDelegate(this.host, delegate);
        for (LifecycleAction action : (LinkedList<LifecycleAction>) LifecycleDelegateHost.getPendingActions(this.host)) {
            action.execute(LifecycleDelegateHost.getDelegate(this.host));
        }
        // Emptying the queue afterwards keeps these actions from being replayed again.
        LifecycleDelegateHost.getPendingActions(this.host).clear();
        LifecycleDelegateHost.clearSavedState(this.host, null);
    }
}
