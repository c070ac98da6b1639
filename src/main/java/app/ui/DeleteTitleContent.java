/*
 * Renders the autodeposit delete title string through TextWithUrls, leaving every other parameter
 * at its default, as the body of a composable lambda.
 */
package app.ui;

import androidx.compose.ui.res.StringResources_androidKt;

import ca.teldelor.MobileBanking.R;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class DeleteTitleContent implements Function2 {
  public static final DeleteTitleContent INSTANCE = new DeleteTitleContent();

  public final void Content(Composer composer, int changed) {
    // Skip when the inputs are unchanged and the composer may skip this group
    if ((changed & 11) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      TextWithUrlsKt.TextWithUrls((CharSequence) StringResources_androidKt.stringResource(R.string.e_transfer_autodeposit_delete_title, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
    }
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    // Returns Unit so the call satisfies Function2's Object result.
    this.Content((Composer)p1, ((Number)p2).intValue());
    return Unit.INSTANCE;
  }
}
