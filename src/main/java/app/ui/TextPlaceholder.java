/*
 * Renders the text placeholder content with a callback that does nothing, serving as the body of
 * the textPlaceholder lambda.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class TextPlaceholder implements Function2 {
    public static final TextPlaceholder INSTANCE = new TextPlaceholder();

    private static final Unit render$lambda$0() {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Same call as TextPlaceholderPreview. The callback returns only Unit, and 6 is the
            // flags value passed as written.
            AccessCardScreensKt.TextPlaceholderContent(() -> render$lambda$0(), composer, 6);
        }
    }
}
