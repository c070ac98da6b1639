/*
 * Base for executor tasks. run holds the connecting client's lock and skips doWork if the thread
 * was interrupted, for example by cancel(true). Any RuntimeException goes to the state manager.
 */
package app.ui;

abstract class ConnectionTask implements Runnable {
    final ConnectingClient client;

    protected abstract void doWork();

    ConnectionTask(ConnectingClient connectingClient, StepToken token) {
        this.client = connectingClient;
    }

    @Override
    public final void run() {
        ConnectingClient.getLock(this.client).lock();
        try {
            if (!Thread.interrupted()) {
                doWork();
            }
        } catch (RuntimeException e) {
            ConnectingClient.getStateManager(this.client).sendException(e);
        } finally {
            ConnectingClient.getLock(this.client).unlock();
        }
    }
}
