/*
 * Column-scoped preview content that shows the localized edit string through TextWithUrls, with
 * the other arguments at their defaults.
 */
package app.ui;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.res.StringResources_androidKt;

import ca.teldelor.MobileBanking.R;

final class AddressPreviewsLambda1 implements Function3<ColumnScope, Composer, Integer, Unit> {
    public static final AddressPreviewsLambda1 INSTANCE = new AddressPreviewsLambda1();

    public final void content(ColumnScope scope, Composer composer, int changed) {
        // The scope is never used in the body, but a null scope still throws here before anything
        // is drawn.
        Intrinsics.checkNotNullParameter(scope, "");
        // It skips only when changed & 81 equals 16 and the composer is skipping. The test uses 81
        // rather than 11 because the scope takes the first argument slot.
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            TextWithUrlsKt.TextWithUrls((CharSequence) StringResources_androidKt.stringResource(R.string.edit, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Unit invoke(ColumnScope contentScope, Composer composer, Integer num) {
        content(contentScope, composer, num.intValue());
        return Unit.INSTANCE;
    }
}
