package app.ui;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;
import ca.teldelor.MobileBanking.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class GotItButton implements Function3 {
    public static final GotItButton INSTANCE = new GotItButton();

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Content((RowScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(RowScope scope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "");
        // This checks changed & 81 rather than changed & 11. Only values with bit 4 set and bits 0 and 6
        // clear, such as 16, take the skip path.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The label is centred: textAlign() gives TextAlign.Center.
            JavaCompose.Text(StringResources_androidKt.stringResource(R.string.got_it, composer, 0), JavaCompose.textAlign(), composer, 0);
        }
    }
}
