package app.ui;

/**
 * Adds isReady and getResult next to the await and callback forms from PendingResult.
 */
public abstract class PendingCancelableResult<R extends Result3> extends PendingResult<R> {
    public abstract boolean isReady();

    public abstract R getResult();
}
