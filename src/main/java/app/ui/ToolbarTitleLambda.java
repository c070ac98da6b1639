package app.ui;

import app.ui.dsw;
import app.ui.ibY;
import app.ui.igK;

final class ToolbarTitleLambda implements igK<dsw, Integer, ibY> {
    public static final ToolbarTitleLambda INSTANCE = new ToolbarTitleLambda();

    ToolbarTitleLambda() {
    }

    @Override
    public ibY invoke(dsw composer, Integer num) {
        Content(composer, num.intValue());
        return ibY.INSTANCE;
    }

    /**
     * Same shape as ToolbarNavLambda, but it calls AlternateNavigationButton. Its click handler
     * only returns ibY.INSTANCE.
     */
    public final void Content(dsw composer, int i) {
        if ((i & 11) == 2 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
            return;
        }
        ToolbarKt.AlternateNavigationButton(null, () -> emptyOnClick(), composer, 48, 1);
    }

    private static final ibY emptyOnClick() {
        return ibY.INSTANCE;
    }
}
