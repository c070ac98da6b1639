/*
 * Draws a Toolbar with a null first argument and an action lambda that returns Unit and has no
 * other effect. ToggleComposables wraps it as the preview label.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class PreviewLabelContent implements Function2 {

    public static final PreviewLabelContent INSTANCE = new PreviewLabelContent();

    private static Unit empty() {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public void content(Composer composer, int changed) {
        // changed = 2 may skip when the composer allows it, while changed = 3 masks to 3 and
        // always draws.
        if ((changed & 0b1011) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ToolbarKt.Toolbar(
                    null,
                    () -> empty(),
                    composer, 48, 1
            );
        }
    }
}
