package app.ui;

import app.ui.dsw;
import app.ui.ibY;
import app.ui.igK;

/**
 * Same rendering as IconPlaceholder, under its own holder key in ChevronComposables.
 */
final class IconPlaceholderPreview implements igK {
    public static final IconPlaceholderPreview INSTANCE = new IconPlaceholderPreview();

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((dsw) obj, ((Number) obj2).intValue());
        return ibY.INSTANCE;
    }

    /**
     * Has no effect beyond returning ibY.INSTANCE.
     */
    private static final ibY render$lambda$0() {
        return ibY.INSTANCE;
    }

    public final void render(dsw composer, int i) {
        if ((i & 11) == 2 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
        } else {
            AccessCardScreensKt.IconPlaceholderContent(() -> render$lambda$0(), composer, 6);
        }
    }
}
