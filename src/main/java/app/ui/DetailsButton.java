/*
 * Renders the "details" string, upper-cased, as the content of a row-scoped slot, or skips
 * redrawing; OutageNotificationPreviews wraps its INSTANCE as the details button lambda.
 */
package app.ui;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.RowScope;

import ca.teldelor.MobileBanking.R;

import java.util.Locale;

final class DetailsButton implements Function3 {
    public static final DetailsButton INSTANCE = new DetailsButton();

    DetailsButton() {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object num) {
        Content((RowScope) scope, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(RowScope OutageCard, Composer composer, int i) {
        // The scope must be non-null even though the body never reads it.
        Intrinsics.checkNotNullParameter(OutageCard, "");
        // i = 20 gives 20 & 81 = 16, so with a skipping composer the last output is reused.
        if ((i & 81) != 16 || !composer.getSkipping()) {
            // Locale.ROOT makes the upper-casing independent of the device language's case rules.
            String strToUpperCase = StringResources_androidKt.stringResource(R.string.details, composer, 0).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(strToUpperCase, "");
            TextComposable.Text(strToUpperCase, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            return;
        }
        composer.skipToGroupEnd();
    }
}
