/*
 * Shows an informational dialog for the no-contact inbox error, built the same way as
 * AutoReplyDialog. Content skips, or resolves three strings, remembers a visibility state starting
 * at true, and hands both to InboxScreensKt.InfoDialog with a dismiss callback. Unlike that
 * dialog, it passes no entry-point text.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.res.StringResources_androidKt;
import ca.teldelor.MobileBanking.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class InboxErrorDialog implements Function2 {
    public static final InboxErrorDialog INSTANCE = new InboxErrorDialog();

    private static final Unit onDismiss() {
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composerArg, Object changedArg) {
        Content((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The title reuses good_news, the same resource the auto-reply dialog shows as its title.
        String title = StringResources_androidKt.stringResource(R.string.good_news, composer, 0);
        String message = StringResources_androidKt.stringResource(R.string.inbox_error_noContact, composer, 0);
        String gotItText = StringResources_androidKt.stringResource(R.string.got_it, composer, 0);
        // The call with -431814321 and the later endReplaceableGroup() bracket the
        // state lookup. Keep them paired.
        composer.startReplaceableGroup(-431814321);
        // remembered state holder, created only once with the value true
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        composer.endReplaceableGroup();
        // gotItText moves to the fifth argument and the sixth is null. Mask 161 equals 129 plus
        // bit 5 (32), so that sixth parameter falls back to its default.
        InboxScreensKt.InfoDialog(null, state, title, message, gotItText, null, () -> onDismiss(), null, composer, 1572912, 161);
    }
}
