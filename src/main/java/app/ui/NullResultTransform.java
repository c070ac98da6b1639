package app.ui;

import com.google.android.gms.common.api.Result;

/**
 * Ignores its input; the transform always yields null, whatever result it receives.
 */
final class NullResultTransform implements Auth2.ResultTransform {

  @Override
  public final Object transform(Result result) {
    return null;
  }
}
