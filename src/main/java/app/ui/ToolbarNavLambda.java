package app.ui;

import app.ui.dsw;
import app.ui.ibY;
import app.ui.igK;

final class ToolbarNavLambda implements igK<dsw, Integer, ibY> {
    public static final ToolbarNavLambda INSTANCE = new ToolbarNavLambda();

    ToolbarNavLambda() {
    }

    @Override
    public ibY invoke(dsw composer, Integer num) {
        Content(composer, num.intValue());
        return ibY.INSTANCE;
    }

    /**
     * As with mask 11 elsewhere, i = 2 may skip drawing. The click handler does nothing but return
     * ibY.INSTANCE.
     */
    public final void Content(dsw composer, int i) {
        if ((i & 11) == 2 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
            return;
        }
        ToolbarKt.NavigationButton(null, () -> emptyOnClick(), composer, 48, 1);
    }

    private static final ibY emptyOnClick() {
        return ibY.INSTANCE;
    }
}
