/*
 * Shows the send_a_message string through TextWithUrlsKt.TextWithUrls as the sendMessageTitle
 * lambda. SendMessageLabel uses the same resource.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import ca.teldelor.MobileBanking.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.StringResources_androidKt;

final class SendMessageTitle implements Function2 {
    public static final SendMessageTitle INSTANCE = new SendMessageTitle();

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Skip rule: i & 11 equal to 2 plus a true getSkipping() draws nothing.
     */
    public final void Content(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Mask 65534 sets bits 1 to 15, so the fifteen arguments after the text use defaults.
            // It is smaller than Text's 131070 because this call has one placeholder fewer before
            // the composer.
            TextWithUrlsKt.TextWithUrls((CharSequence) StringResources_androidKt.stringResource(R.string.send_a_message, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        }
    }
}
