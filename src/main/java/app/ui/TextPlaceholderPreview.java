package app.ui;

import app.ui.dsw;
import app.ui.ibY;
import app.ui.igK;

/**
 * Same rendering as TextPlaceholder; invoke comes after render here but behaves the same.
 */
final class TextPlaceholderPreview implements igK {
    public static final TextPlaceholderPreview INSTANCE = new TextPlaceholderPreview();

    private static final ibY render$lambda$0() {
        return ibY.INSTANCE;
    }

    public final void render(dsw composer, int i) {
        if ((i & 11) == 2 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
        } else {
            AccessCardScreensKt.TextPlaceholderContent(() -> render$lambda$0(), composer, 6);
        }
    }

    /**
     * Returns ibY.INSTANCE whatever render did, including when it skipped drawing.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        render((dsw) obj, ((Number) obj2).intValue());
        return ibY.INSTANCE;
    }
}
