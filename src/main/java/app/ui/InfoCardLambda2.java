/*
 * Composable body that draws InfoCardKt.InfoCard unless the composer can skip the group.
 * ScreenContents wraps the single INSTANCE as infoCard2; invoke casts and unboxes its arguments
 * and returns Unit.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class InfoCardLambda2 implements Function2 {
  public static final InfoCardLambda2 INSTANCE = new InfoCardLambda2();
  InfoCardLambda2() {}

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
    // Emits the card through the same composer, so it sits inside this group.
    InfoCardKt.InfoCard(($composer), 0);
  }
}
