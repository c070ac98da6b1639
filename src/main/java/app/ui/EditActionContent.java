/*
 * Draws a filled edit icon, labelled with the edit string and given the shared icon tint, as the
 * body of a composable lambda. invoke unboxes the composer and change flags and then calls
 * Content.
 */
package app.ui;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EditKt;

import ca.teldelor.MobileBanking.R;


final class EditActionContent implements Function2 {
  public static final EditActionContent INSTANCE = new EditActionContent();

  public final void Content(Composer composer, int changed) {
    // Skip when the inputs are unchanged and the composer may skip this group
    if ((changed & 11) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      JavaCompose.Icon(EditKt.getEdit(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.edit, composer, 0), (Modifier) Modifier.Companion, JavaCompose.iconTint(composer, 0), composer, 0);
    }
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    // The flags arrive boxed, hence the Number cast; a p1 that isn't a Composer fails the cast.
    this.Content((Composer)p1, ((Number)p2).intValue());
    return Unit.INSTANCE;
  }
}
