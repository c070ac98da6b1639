package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * invoke requires a Composer and a Number, and any other argument types fail the casts.
 * The e-Transfer success screen's preview content (ComposableSingletons$ETransferSuccessScreenKt's
 * lambda1); named apart from the other ContentLambda classes.
 */
final class ETransferSuccessPreviewContent implements Function2 {
    public static final ETransferSuccessPreviewContent INSTANCE = new ETransferSuccessPreviewContent();

    private static final Unit emptyTextAction(String str) {
        return Unit.INSTANCE;
    }

    private static final Unit emptyAction() {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object arg0, Object arg1) {
        render((Composer) arg0, ((Number) arg1).intValue());
        return Unit.INSTANCE;
    }

    public final void  render(Composer composer, int changed) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Passes no-op callbacks, so the screen's actions do nothing here. The text callback
            // ignores its argument.
            ETransferSuccessScreen.ETransferSuccessScreen(null, () -> emptyAction(), s -> emptyTextAction(s), composer, 432, 1);
        }
    }
}
