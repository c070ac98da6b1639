package app.ui;

import ca.teldelor.MobileBanking.R;

import app.ui.dsw;
import app.ui.ibY;
import app.ui.igK;
import app.ui.u584;

/**
 * Stateless singleton that draws the add icon and the register-another label.
 */
final class RegisterAnotherContent implements igK {
  public static final RegisterAnotherContent INSTANCE = new RegisterAnotherContent();

  public final void Content(dsw composer, int changed) {
    // Skip when the inputs are unchanged and the composer may skip this group
    if ((changed & 11) == 2 && composer.addOnConfigurationChangedListener()) {
      composer.ensureViewModelStore();
    } else {
      // Passes 0L for the tint instead of iconTint(), unlike the edit and delete actions.
      IconDisplayer.display(AddIconVectors.getAdd(u584.if_.INSTANCE), StringResources.stringResource(R.string.e_transfer_autodeposit_register_another, composer, 0), null, 0L, composer, 0, 12);
    }
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    this.Content((dsw)p1, ((Number)p2).intValue());
    return ibY.INSTANCE;
  }
}
