package app.ui;

/**
 * Stateless singleton that turns any finished task into null.
 */
final class NullResultContinuation implements Continuation2 {
    static final NullResultContinuation INSTANCE = new NullResultContinuation();

    @Override
    public final Object then(Task task) {
        int i = DeviceOrientationClient.VERSION;
        return null;
    }

    private NullResultContinuation() {
    }
}
