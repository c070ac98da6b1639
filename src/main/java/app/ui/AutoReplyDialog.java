/*
 * Shows an informational dialog for the auto-reply notice as a composable with no parameters.
 * invoke unboxes the Compose change flags and hands them to Content. Content either skips, or
 * resolves four string resources, remembers a visibility state that starts at true, and passes all
 * of them to InboxScreensKt.InfoDialog with a dismiss callback.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.res.StringResources_androidKt;
import ca.teldelor.MobileBanking.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class AutoReplyDialog implements Function2 {
    public static final AutoReplyDialog INSTANCE = new AutoReplyDialog();

    /**
     * Dismiss callback given to InfoDialog; it returns Unit and changes no state, including the
     * remembered flag.
     */
    private static final Unit onDismiss() {
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int i) {
        // Skips only when i & 11 is 2 and the composer allows skipping: i = 2 gives 2 and may
        // skip, while i = 3 gives 3 and always recomposes.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        String title = StringResources_androidKt.stringResource(R.string.good_news, composer, 0);
        String message = StringResources_androidKt.stringResource(R.string.inbox_notice_autoreply, composer, 0);
        String entryPointText = StringResources_androidKt.stringResource(R.string.inbox_entry_point, composer, 0);
        String gotItText = StringResources_androidKt.stringResource(R.string.got_it, composer, 0);
        // The call with -1939378738 and the later endReplaceableGroup() bracket the
        // state lookup. Keep them paired.
        composer.startReplaceableGroup(-1939378738);
        // remembered state holder, created only once with the value true
        Object obj = composer.rememberedValue();
        // Without storing the new state through updateRememberedValue, each recomposition would
        // build a fresh holder and reset the dialog to true.
        if (obj == Composer.Companion.getEmpty()) {
            obj = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(obj);
        }
        MutableState state = (MutableState) obj;
        composer.endReplaceableGroup();
        InboxScreensKt.InfoDialog(null, state, title, message, entryPointText, gotItText, () -> onDismiss(), null, composer, 1572912, 129);
    }
}
