package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import ca.teldelor.MobileBanking.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.ColumnScope;

/**
 * A three-argument lambda: the column scope comes first, then the composer and the change flags.
 */
final class ButtonRowPreview implements Function3 {
    public static final ButtonRowPreview INSTANCE = new ButtonRowPreview();

    // Private, so Kotlin code of this package calling the composable ButtonRowPreview() does not see a constructor.
    private ButtonRowPreview() {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        this.Content((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(ColumnScope columnScope, Composer composer, int changed) {
        // Throws if the scope is null, before the skip check runs.
        Intrinsics.checkNotNullParameter(columnScope, "");
        // The mask differs from the two-argument previews because this lambda has an extra
        // receiver parameter.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextWithUrlsKt.TextWithUrls(StringResources_androidKt.stringResource(R.string.ok, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        }
    }
}
