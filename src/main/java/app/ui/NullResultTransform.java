/*
 * Result converter that ignores the given result and always converts it to null.
 */
package app.ui;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.PendingResultUtil;

final class NullResultTransform implements PendingResultUtil.ResultConverter {

  @Override
  public final Object convert(Result result) {
    return null;
  }
}
