/*
 * Composable body that draws InfoCardKt.InfoCard unless the composer lets the group skip. The
 * single INSTANCE is shared; invoke unboxes the composer and flags, calls render and returns Unit.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class EmptyContentLambda implements Function2 {
  public static final EmptyContentLambda INSTANCE = new EmptyContentLambda();
  EmptyContentLambda() {}

  @Override
  public Object invoke(Object composer, Object changed) {
    render((Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
  }

  public final void render(final Composer $composer, int slotTable) {
    // Skip when the inputs are unchanged and the composer allows skipping
    if ((slotTable & 0xb) == 2 && ($composer).getSkipping()) {
      ($composer).skipToGroupEnd();
      return;
    }
    // Draws the card with the same composer, so it is emitted inside this group.
    InfoCardKt.InfoCard(($composer), 0);
  }
}
