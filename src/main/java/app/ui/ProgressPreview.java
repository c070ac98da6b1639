/*
 * Preview that draws only the Toolbar: invoke forwards to Content, which skips when allowed and
 * otherwise passes a null modifier and a back action that returns Unit and does nothing.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ProgressPreview implements Function2 {
    public static final ProgressPreview INSTANCE = new ProgressPreview();

    public final void Content(Composer $composer, int $changed) {
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }

        ToolbarKt.Toolbar((Modifier) null, () -> onBack(), $composer, 48, 1);
    }

    private static final Unit onBack() {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Content((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
