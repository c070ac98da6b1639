/*
 * The error path paired with SuccessCallback when a ResultObserver is built; it receives a
 * DisplayableError.
 */
package app.ui;

public interface ErrorCallback {
  void onError(DisplayableError error);
}
