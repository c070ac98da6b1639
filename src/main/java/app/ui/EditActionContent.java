package app.ui;

import ca.teldelor.MobileBanking.R;

import app.ui.dsw;
import app.ui.ibY;
import app.ui.igK;
import app.ui.u584;

/**
 * Stateless singleton that draws the edit action's icon and label.
 */
final class EditActionContent implements igK {
  public static final EditActionContent INSTANCE = new EditActionContent();

  public final void Content(dsw composer, int changed) {
    // Skip when the inputs are unchanged and the composer may skip this group
    if ((changed & 11) == 2 && composer.addOnConfigurationChangedListener()) {
      composer.ensureViewModelStore();
    } else {
      // Icon uses the shared iconTint(), the same as the delete action.
      IconDisplayer.display(EditIconVectors.getEdit(u584.if_.INSTANCE), StringResources.stringResource(R.string.edit, composer, 0), null, BrushColors.BrushColorsCompanion.iconTint(), composer, 3072, 4);
    }
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    this.Content((dsw)p1, ((Number)p2).intValue());
    return ibY.INSTANCE;
  }
}
