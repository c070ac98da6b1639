/*
 * Composable content for the renotify alert. invoke adapts the generic two-argument call by
 * casting to a Composer and an int. Content then either converts the renotify alert message string
 * resource to an annotated string drawn by TextWithUrls, or skips its group.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import ca.teldelor.MobileBanking.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class RenotifyAlertContent implements Function2 {
    public static final RenotifyAlertContent INSTANCE = new RenotifyAlertContent();

    RenotifyAlertContent() {
    }

    @Override
    public Object invoke(Object object, Object object2) {
        Content((Composer) object, ((Number) object2).intValue());
        // Function2 must return a value, so Unit stands in for the void result of Content.
        return Unit.INSTANCE;
    }

    public final void Content(Composer it, int changed) {
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((changed & 11) != 2 || !it.getSkipping()) {
            TextWithUrlsKt.TextWithUrls((CharSequence) SpannedTextConverter.stringResourceToAnnotatedString(R.string.etransfer_history_renotify_alertMessage, it, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, it, 0, 0, 65534);
            return;
        }
        it.skipToGroupEnd();
    }
}
