package app.ui;

/**
 * Stateless singleton that maps any finished task to null and discards its result.
 */
final class NullVoidContinuation implements Continuation2 {
    static final NullVoidContinuation INSTANCE = new NullVoidContinuation();

    @Override
    public final Object then(Task task) {
        Api api = LocationApiClient.API;
        return null;
    }

    private NullVoidContinuation() {
    }
}
