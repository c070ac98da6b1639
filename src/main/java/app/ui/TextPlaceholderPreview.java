/*
 * Preview body for the text placeholder. Its render is the same as TextPlaceholder's, and invoke
 * unboxes the flags before delegating.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class TextPlaceholderPreview implements Function2 {
    public static final TextPlaceholderPreview INSTANCE = new TextPlaceholderPreview();

    private static final Unit render$lambda$0() {
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // If TextPlaceholderContent's signature changes, both this call and TextPlaceholder's
            // must change together, since they pass identical arguments.
            AccessCardScreensKt.TextPlaceholderContent(() -> render$lambda$0(), composer, 6);
        }
    }

    /**
     * Returns Unit.INSTANCE whatever render did, including when it skipped drawing.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
