/*
 * Callback that sends each error to ErrorLog with an empty message and ignores successful results.
 */
package app.ui;

public final class LoggingCallback<T> implements Callback<T> {
    @Override
    public void onError(Exception e) {
        ErrorLog.log(e, "");
    }

    @Override
    public void onSuccess(T result) {
    }
}
