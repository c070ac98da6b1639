package app.ui;

import com.google.android.gms.common.api.Result;

/**
 * Reads the given result into the holder and returns the holder itself.
 */
final class ReadingResultCallback implements Auth2.ResultTransform {

  final ResultHolder holder;

  ReadingResultCallback(ResultHolder holder) {
    this.holder = holder;
  }

  @Override
  public final Object transform(Result result) {
    // Fills the holder in place, so every call returns the same instance.
    holder.read(result);
    return holder;
  }
}
