/*
 * Previews the autodeposit empty state by creating a navigation controller with no extra
 * navigators and passing it to AutoDepositEmptyState.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class PreviewScreenContent implements Function2 {
  public static final PreviewScreenContent INSTANCE = new PreviewScreenContent();

  public final void Content(Composer composer, int changed) {
    // Skip when the inputs are unchanged and the composer may skip this group
    if ((changed & 11) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // rememberNavController keeps the same controller across recompositions, so navigation state
      // survives redraws.
      NavHostController actions = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 8);
      AutoDepositScreenKt3Kt.AutoDepositEmptyState(actions, composer, 8);
    }
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    this.Content((Composer)p1, ((Number)p2).intValue());
    return Unit.INSTANCE;
  }
}
