/*
 * Singleton ColumnScope body that renders R.string.find_ATM_pin_change through
 * TextWithUrlsKt.Text, aligned by JavaCompose.textAlign(); it passes the same arguments as
 * PinChangeButtonLambda.
 */
package app.ui;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import ca.teldelor.MobileBanking.R;

final class PinChangeDetailLambda implements Function3 {
    public static final PinChangeDetailLambda INSTANCE = new PinChangeDetailLambda();

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        content((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void content(ColumnScope scope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(scope, "");
        // A scope flag of 16 with a skipping composer keeps the earlier group; i = 0 gives 0 & 81
        // = 0, so the string is resolved and drawn.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextWithUrlsKt.Text(StringResources_androidKt.stringResource(R.string.find_ATM_pin_change, composer, 0), null, 0L, 0L, null, null, null, 0L, null, JavaCompose.textAlign(), 0L, 0, false, 0, null, null, composer, 0, 0, 65022);
        }
    }
}
