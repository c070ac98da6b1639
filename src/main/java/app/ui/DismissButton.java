/*
 * Renders the "dismiss" string, upper-cased, as the content of a row-scoped slot, or skips
 * redrawing; OutageNotificationPreviews wraps its INSTANCE as the dismiss button lambda.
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

final class DismissButton implements Function3 {
    public static final DismissButton INSTANCE = new DismissButton();

    DismissButton() {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object num) {
        Content((RowScope) scope, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(RowScope OutageCard, Composer composer, int i) {
        // A null scope throws, though only composer and i are used below.
        Intrinsics.checkNotNullParameter(OutageCard, "");
        // i = 16 or 20 both mask to 16 with 81; any i whose masked value differs, such as 17,
        // always redraws.
        if ((i & 81) != 16 || !composer.getSkipping()) {
            // Locale.ROOT keeps the label the same across device languages, avoiding
            // locale-specific case mappings.
            String strToUpperCase = StringResources_androidKt.stringResource(R.string.dismiss, composer, 0).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(strToUpperCase, "");
            TextComposable.Text(strToUpperCase, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            return;
        }
        composer.skipToGroupEnd();
    }
}
