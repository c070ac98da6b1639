package app.ui;

import ca.teldelor.MobileBanking.R;

import app.ui.dsw;
import app.ui.ibY;
import app.ui.igK;

/**
 * Stateless singleton that draws the delete confirmation title text.
 */
final class DeleteTitleContent implements igK {
  public static final DeleteTitleContent INSTANCE = new DeleteTitleContent();

  public final void Content(dsw composer, int changed) {
    // Skip when the inputs are unchanged and the composer may skip this group
    if ((changed & 11) == 2 && composer.addOnConfigurationChangedListener()) {
      composer.ensureViewModelStore();
    } else {
      // Only the text is passed; every other argument keeps its default.
      TextWithUrlsKt.TextWithUrls((CharSequence) StringResources.stringResource(R.string.e_transfer_autodeposit_delete_title, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
    }
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    this.Content((dsw)p1, ((Number)p2).intValue());
    return ibY.INSTANCE;
  }
}
