/*
 * Adapts a two-argument function call into one render of the card activation dialog. invoke
 * unboxes the change flags, and render either skips or draws the dialog.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shows CardActivationDialog fixed to true with two callbacks that only return Unit.INSTANCE.
 */
final class CardActivationDialog implements Function2 {
    public static final CardActivationDialog INSTANCE = new CardActivationDialog();

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    private static final Unit render$lambda$0() {
        return Unit.INSTANCE;
    }

    private static final Unit render$lambda$1() {
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int i) {
        // Worked case: i = 2 gives 2 & 11 = 2, so the composer decides whether to skip. With i = 0
        // or 3 the mask is not 2, so the dialog is always drawn.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The flags value 438 is passed to CardActivationDialog as written.
            CardActivationScreenKt.CardActivationDialog(true, () -> render$lambda$0(), () -> render$lambda$1(), composer, 438);
        }
    }
}
