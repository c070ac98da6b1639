/*
 * Shows the compose-message hint string as plain text, exposed as inboxComposeHintText in
 * InboxComposables2.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import ca.teldelor.MobileBanking.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.StringResources_androidKt;

final class InboxComposeHintText implements Function2 {
    public static final InboxComposeHintText INSTANCE = new InboxComposeHintText();

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composerArg, Object changedArg) {
        Content((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Skip rule: changed & 11 equal to 2 plus a true getSkipping() draws nothing.
     */
    public final void Content(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only the resolved string is a real argument. Mask 131070 sets bits 1 through 16, so
            // the sixteen placeholders after it all take Text's defaults.
            TextComposable.Text(StringResources_androidKt.stringResource(R.string.inbox_compose_message_hint, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
    }
}
