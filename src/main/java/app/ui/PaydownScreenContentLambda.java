/*
 * Composable that hosts the mortgage paydown navigation. It creates a remembered nav controller
 * and passes it, with the mortgagePaydown route and its Entry start destination, to PreviewHost,
 * unless the composer skips the group.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class PaydownScreenContentLambda implements Function2 {
  public static final PaydownScreenContentLambda INSTANCE = new PaydownScreenContentLambda();
  PaydownScreenContentLambda() {}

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
    // Passing an empty Navigator array adds no extra navigators. Because the controller is
    // remembered, the same controller is kept across recompositions.
    PreviewHostKt.PreviewHost(NavHostControllerKt.rememberNavController(new Navigator[0], ($composer), 8), "mortgagePaydown", "mortgagePaydown.Entry", ($composer), 440, 0);
  }
}
