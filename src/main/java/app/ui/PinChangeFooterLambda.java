/*
 * Singleton ColumnScope body that shows the R.string.show_more text in TextWithUrlsKt.Text, with
 * padding and full width applied to it.
 */
package app.ui;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;

import ca.teldelor.MobileBanking.R;

final class PinChangeFooterLambda implements Function3 {
    public static final PinChangeFooterLambda INSTANCE = new PinChangeFooterLambda();

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        content((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void content(ColumnScope scope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(scope, "");
        // i = 16 with a skipping composer leaves the group as it was; i = 17 gives 17 & 81 = 17,
        // so the text is composed.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The modifier applies JavaCompose.padding with 8 to the empty Modifier, then
            // fillMaxWidth with fraction 1.0f to the result; the flags argument here is 48, where
            // the other Text calls in these bodies pass 0.
            TextWithUrlsKt.Text(StringResources_androidKt.stringResource(R.string.show_more, composer, 0), SizeKt.fillMaxWidth(JavaCompose.padding((Modifier) Modifier.Companion, 8), 1.0f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 48, 0, 65532);
        }
    }
}
