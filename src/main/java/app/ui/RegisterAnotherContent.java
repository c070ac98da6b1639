package app.ui;

import ca.teldelor.MobileBanking.R;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.u584;

/**
 * Stateless singleton that draws the add icon and the register-another label.
 */
final class RegisterAnotherContent implements Function2 {
  public static final RegisterAnotherContent INSTANCE = new RegisterAnotherContent();

  public final void Content(Composer composer, int changed) {
    // Skip when the inputs are unchanged and the composer may skip this group
    if ((changed & 11) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // Passes 0L for the tint instead of iconTint(), unlike the edit and delete actions.
      IconDisplayer.display(AddIconVectors.getAdd(u584.if_.INSTANCE), StringResources.stringResource(R.string.e_transfer_autodeposit_register_another, composer, 0), null, 0L, composer, 0, 12);
    }
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    this.Content((Composer)p1, ((Number)p2).intValue());
    return Unit.INSTANCE;
  }
}
