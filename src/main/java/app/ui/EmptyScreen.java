/*
 * Emits nothing, which gives ResultScreens an empty composable for FormSuccessScreen to pass into
 * a PageScreen slot.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class EmptyScreen implements Function2 {
    public static final EmptyScreen INSTANCE = new EmptyScreen();

    @Override
    public Object invoke(Object $composer, Object changed) {
        invoke((Composer) $composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Drawing produces no output either way. The skip branch still calls skipToGroupEnd, the
        // same as the sibling screens.
        if ((($changed & 0xB) != 2) || !$composer.getSkipping()) {
            // No content
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
