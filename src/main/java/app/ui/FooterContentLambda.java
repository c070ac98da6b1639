/*
 * Composable body that draws InfoCardKt.InfoCard unless the composer allows skipping. The one
 * shared INSTANCE is what ScreenContents wraps as footerContent; invoke unboxes its arguments and
 * returns Unit.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class FooterContentLambda implements Function2 {
  public static final FooterContentLambda INSTANCE = new FooterContentLambda();
  FooterContentLambda() {}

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
    // Emits the card through the given composer inside this group.
    InfoCardKt.InfoCard(($composer), 0);
  }
}
