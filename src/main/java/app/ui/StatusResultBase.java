/*
 * Base for operations whose failure result is the failing Status itself, returned unchanged by
 * createFailedResult.
 */
package app.ui;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Result;

/** Base for operations that return a status. */
abstract class StatusResultBase extends StatusCallbackBase {

  public StatusResultBase(ApiClient client) {
    super(client);
  }

  @Override
  public final Result createFailedResult(Status status) {
    return status;
  }
}
