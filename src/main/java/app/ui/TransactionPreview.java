/*
 * Preview of a transaction-result dialog: Content passes AlertScreensKt.Dialog a null modifier,
 * the progress preview as leading content, fixed title, body, subtitle and action strings, a no-op
 * dismiss handler and the validation preview as a three-argument footer.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

final class TransactionPreview implements Function2 {
    public static final TransactionPreview INSTANCE = new TransactionPreview();

    @Override
    public Object invoke(Object p1, Object p2) {
        Content((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer $composer, int $changed) {
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }

        Modifier modifier = null;
        // Both nested previews come from SamplePreviews, so this dialog draws the toolbar preview
        // and the empty validation content inside itself.
        Function2<Composer, Integer, Unit> content = SamplePreviews.INSTANCE.getProgressContent();
        CharSequence title = (CharSequence) "pplus1234";
        CharSequence body = (CharSequence) "Success!";
        CharSequence subtitle = (CharSequence) "Transaction will be processed on the next business day";
        CharSequence action = (CharSequence) "Send another";
        Function0<Unit> onDismiss = () -> onDismiss();
        Function3 footer = SamplePreviews.INSTANCE.getValidationContent();
        AlertScreensKt.Dialog((Modifier) modifier, content, title, body, (CharSequence) subtitle, action, onDismiss, footer, (Composer) $composer, 14380470, 0);

    }

    /**
     * Dismissing has no effect in this preview.
     */
    private static final Unit onDismiss() {
        return Unit.INSTANCE;
    }
}
