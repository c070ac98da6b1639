package app.ui;

import app.ui.dsw;
import app.ui.ibY;
import app.ui.igK;

/**
 * Same body as IconPlaceholderPreview; both hand IconPlaceholderContent a callback that does
 * nothing.
 */
final class IconPlaceholder implements igK {
    public static final IconPlaceholder INSTANCE = new IconPlaceholder();

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((dsw) obj, ((Number) obj2).intValue());
        return ibY.INSTANCE;
    }

    private static final ibY render$lambda$0() {
        return ibY.INSTANCE;
    }

    public final void render(dsw composer, int i) {
        if ((i & 11) == 2 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
        } else {
            // Not reached when the mask check and composer call both pass.
            AccessCardScreensKt.IconPlaceholderContent(() -> render$lambda$0(), composer, 6);
        }
    }
}
