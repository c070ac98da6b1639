/*
 * Composable body that draws InfoCardKt.InfoCard when the group can't be skipped. ScreenContents
 * wraps the shared INSTANCE as infoCard1; invoke unboxes the composer and flags and returns Unit.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class InfoCardLambda1 implements Function2 {
  public static final InfoCardLambda1 INSTANCE = new InfoCardLambda1();
  InfoCardLambda1() {}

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
    // Draws the card with the caller's composer, so it belongs to this group.
    InfoCardKt.InfoCard(($composer), 0);
  }
}
