package app.ui;

/**
 * Ignores its input; the transform always yields null, whatever result it receives.
 */
final class NullResultTransform implements Auth2.ResultTransform {

  @Override
  public final Object transform(Result3 result) {
    return null;
  }
}
