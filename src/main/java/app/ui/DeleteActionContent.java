package app.ui;

import ca.teldelor.MobileBanking.R;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.u584;

/**
 * Stateless singleton that draws the delete action's icon and label.
 */
final class DeleteActionContent implements Function2 {
  public static final DeleteActionContent INSTANCE = new DeleteActionContent();

  public final void Content(Composer composer, int changed) {
    // Skip when the inputs are unchanged and the composer may skip this group
    if ((changed & 11) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // Icon uses the shared iconTint(), the same as the edit action.
      IconDisplayer.display(DeleteIconVectors.getDelete(u584.if_.INSTANCE), StringResources.stringResource(R.string.delete, composer, 0), null, BrushColors.BrushColorsCompanion.iconTint(), composer, 3072, 4);
    }
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    this.Content((Composer)p1, ((Number)p2).intValue());
    return Unit.INSTANCE;
  }
}
