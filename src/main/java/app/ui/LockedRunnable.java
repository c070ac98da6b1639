package app.ui;

/**
 * Posted by CompositeConnectionClient.reconnect when it was connected: dispatches the results
 * later, under the composite's lock.
 */
final class LockedRunnable implements Runnable {
    private final CompositeConnectionClient composite;

    LockedRunnable(CompositeConnectionClient composite) {
        this.composite = composite;
    }

    @Override
    public final void run() {
        CompositeConnectionClient.getLock(this.composite).lock();
        try {
            CompositeConnectionClient.handleResults(this.composite);
        } finally {
            CompositeConnectionClient.getLock(this.composite).unlock();
        }
    }
}
