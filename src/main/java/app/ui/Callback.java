package app.ui;

/**
 * Gets the result of an operation, or the exception it failed with.
 */
public interface Callback<T> {
    void onSuccess(T result);

    void onError(Exception e);
}
