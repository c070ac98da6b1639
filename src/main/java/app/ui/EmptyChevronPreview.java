package app.ui;

import app.ui.dsw;
import app.ui.ibY;
import app.ui.igK;

final class EmptyChevronPreview implements igK {
    public static final EmptyChevronPreview INSTANCE = new EmptyChevronPreview();

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((dsw) obj, ((Number) obj2).intValue());
        return ibY.INSTANCE;
    }

    /**
     * Draws nothing on either path; only the composer calls in this branch have any effect.
     */
    public final void render(dsw composer, int i) {
        if ((i & 11) == 2 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
        }
    }
}
