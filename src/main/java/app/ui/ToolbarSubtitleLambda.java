package app.ui;

import app.ui.dsw;
import app.ui.ibY;
import app.ui.igK;

final class ToolbarSubtitleLambda implements igK<dsw, Integer, ibY> {
    public static final ToolbarSubtitleLambda INSTANCE = new ToolbarSubtitleLambda();

    ToolbarSubtitleLambda() {
    }

    @Override
    public ibY invoke(dsw composer, Integer num) {
        Content(composer, num.intValue());
        return ibY.INSTANCE;
    }

    /**
     * Same body as ToolbarNavLambda: a navigation button whose click handler only returns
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
