package app.ui;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.PendingResultUtil;

/**
 * Reads the given result into the holder and returns the holder itself.
 */
final class ReadingResultCallback implements PendingResultUtil.ResultConverter {

  final ResultHolder holder;

  ReadingResultCallback(ResultHolder holder) {
    this.holder = holder;
  }

  @Override
  public final Object convert(Result result) {
    // Fills the holder in place, so every call returns the same instance.
    holder.setResult(result);
    return holder;
  }
}
