/*
 * A failure VerificationResult whose message is produced on demand by a Callable instead of being
 * stored.
 */
package app.ui;

import java.util.concurrent.Callable;

final class CallableVerificationResult
        extends VerificationResult {
    private final Callable callable;

    CallableVerificationResult(Callable callable, PlaceholderHolder2 placeholderHolder2) {
        super(false, 1, 5, null, null, null);
        this.callable = callable;
    }

    @Override
    final String getMessage() {
        try {
            // Runs the Callable on every call. A non-String result fails the cast, and checked
            // exceptions are rethrown wrapped in a RuntimeException.
            return (String) this.callable.call();
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
}
