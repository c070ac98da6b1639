package app.ui;

import ca.teldelor.MobileBanking.R;

import app.ui.dsw;
import app.ui.ibY;
import app.ui.igK;
import app.ui.u584;

/**
 * Stateless singleton that draws the delete action's icon and label.
 */
final class DeleteActionContent implements igK {
  public static final DeleteActionContent INSTANCE = new DeleteActionContent();

  public final void Content(dsw composer, int changed) {
    // Skip when the inputs are unchanged and the composer may skip this group
    if ((changed & 11) == 2 && composer.addOnConfigurationChangedListener()) {
      composer.ensureViewModelStore();
    } else {
      // Icon uses the shared iconTint(), the same as the edit action.
      IconDisplayer.display(DeleteIconVectors.getDelete(u584.if_.INSTANCE), StringResources.stringResource(R.string.delete, composer, 0), null, BrushColors.BrushColorsCompanion.iconTint(), composer, 3072, 4);
    }
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    this.Content((dsw)p1, ((Number)p2).intValue());
    return ibY.INSTANCE;
  }
}
