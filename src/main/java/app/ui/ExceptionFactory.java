/*
 * Turns a Status into an Exception through its single createException method.
 */
package app.ui;

import com.google.android.gms.common.api.Status;

public interface ExceptionFactory {

  public Exception createException(Status status);
}
