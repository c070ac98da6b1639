/*
 * Shows a failure page through PageScreen with a fixed title, body and a "Try again" label, and
 * passes the email composable from ResultScreens as one of its content arguments.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ErrorScreen implements Function2 {
    public static final ErrorScreen INSTANCE = new ErrorScreen();

    @Override
    public Object invoke(Object $composer, Object changed) {
        invoke((Composer) $composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        if ((($changed & 0xB) != 2) || !$composer.getSkipping()) {
            // ResultScreens is read only when this draws, so its static fields already exist here,
            // even though one of them wraps this class's own instance.
            PageScreenKt.PageScreen(null, false, 0L, null, ResultScreens.INSTANCE.getEmail(), "Something went wrong", "Something definitely went wrong here", null, null, null, "Try again", null, $composer, 0x1B6000, 6, 0xB8F);
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
