package app.ui;

import app.ui.dsw;
import app.ui.ibY;
import app.ui.igK;

/**
 * Delegates to TextPlaceholderContent with a callback that does nothing; TextPlaceholderPreview
 * does the same.
 */
final class TextPlaceholder implements igK {
    public static final TextPlaceholder INSTANCE = new TextPlaceholder();

    private static final ibY render$lambda$0() {
        return ibY.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((dsw) obj, ((Number) obj2).intValue());
        return ibY.INSTANCE;
    }

    public final void render(dsw composer, int i) {
        // With i = 6, 6 & 11 = 2, so the composer is consulted first.
        if ((i & 11) == 2 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
        } else {
            AccessCardScreensKt.TextPlaceholderContent(() -> render$lambda$0(), composer, 6);
        }
    }
}
