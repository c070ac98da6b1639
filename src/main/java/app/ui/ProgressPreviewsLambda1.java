/*
 * Preview content that shows the localized select-access-card string as plain text.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import ca.teldelor.MobileBanking.R;

final class ProgressPreviewsLambda1 implements Function2<Composer, Integer, Unit> {
    public static final ProgressPreviewsLambda1 INSTANCE = new ProgressPreviewsLambda1();

    public final void content(Composer composer, int changed) {
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            // The string is looked up on every composition that is not skipped. The trailing mask
            // 131070 leaves every Text argument after the string at its default, which is why the
            // others are passed as zeros and nulls.
            TextComposable.Text(StringResources_androidKt.stringResource(R.string.select_access_card, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        content(composer, num.intValue());
        return Unit.INSTANCE;
    }
}
