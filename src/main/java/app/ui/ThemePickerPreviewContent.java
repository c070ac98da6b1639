/*
 * Shows ThemeList over every theme from BackgroundThemes, with 1 as its second argument and a
 * per-page callback that ignores the page. PreviewComposables wraps this content as its preview
 * lambda.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ThemePickerPreviewContent implements Function2 {

    public static final ThemePickerPreviewContent INSTANCE = new ThemePickerPreviewContent();

    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    private static Unit empty(CardSlot page) {
        return Unit.INSTANCE;
    }

    public void content(Composer composer, int changed) {
        // Skip recomposition when nothing changed
        if ((changed & 0b1011) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ThemePickerKtKt.ThemeList(
                    BackgroundThemes.INSTANCE.getAll(), 1,
                    page -> empty(page),
                    composer,
                    440
            );
        }
    }
}
