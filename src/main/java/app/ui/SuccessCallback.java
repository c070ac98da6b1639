package app.ui;

/**
 * Callback when a loading task is successfully completed
 * @param <T> Data being processed
 */
public interface SuccessCallback<T> {

    /**
     * A function to handle the result of a loading task
     * @param result T
     */
    void onSuccess(T result);
}
