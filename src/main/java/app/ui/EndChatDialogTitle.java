/*
 * Draws the end-chat dialog's title as a composable lambda. invoke unboxes the changed flags and
 * forwards them to Content, which skips when Compose allows it and otherwise renders the resource
 * string as text.
 */
package app.ui;

import ca.teldelor.MobileBanking.R;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class EndChatDialogTitle implements Function2 {
    public static final EndChatDialogTitle INSTANCE = new EndChatDialogTitle();

    EndChatDialogTitle() {
    }

    @Override
    public Object invoke(Object composer, Object num) {
        Content((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The title string is resolved through the composer on every pass that is not skipped;
            // the styling arguments stay at nulls and zeros.
            TextComposable.text(StringResources_androidKt.stringResource(R.string.live_chat_end_chat_dialog_title, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
    }
}
