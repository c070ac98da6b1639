/*
 * Composable body that emits nothing: when the group can't be skipped it falls through and
 * returns, and ScreenContents wraps the shared INSTANCE as blankContent.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class BlankContentLambda implements Function2 {
  public static final BlankContentLambda INSTANCE = new BlankContentLambda();
  BlankContentLambda() {}

  @Override
  public Object invoke(Object composer, Object changed) {
    // The changed argument must be a Number; any other boxed type throws ClassCastException before
    // render runs.
    render((Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
  }

  public final void render(final Composer $composer, int slotTable) {
    // Skip when the inputs are unchanged and the composer allows skipping
    if ((slotTable & 0xb) == 2 && ($composer).getSkipping()) {
      ($composer).skipToGroupEnd();
      return;
    }
  }
}
