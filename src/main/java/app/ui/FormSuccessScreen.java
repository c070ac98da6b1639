/*
 * Shows a success page after a form is submitted by calling PageScreen with a title and body, and
 * passes the empty composable from ResultScreens so that slot draws nothing.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class FormSuccessScreen implements Function2 {
    public static final FormSuccessScreen INSTANCE = new FormSuccessScreen();

    @Override
    public Object invoke(Object $composer, Object changed) {
        invoke((Composer) $composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        if ((($changed & 0xB) != 2) || !$composer.getSkipping()) {
            // No action label is passed here, unlike ErrorScreen, which supplies "Try again".
            PageScreenKt.PageScreen(null, false, 0L, null, ResultScreens.INSTANCE.getEmpty(), "Success!", "The form submitted successfully", null, null, null, null, null, $composer, 0x1B6000, 0, 0xF8F);
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
