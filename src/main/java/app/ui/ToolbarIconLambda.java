package app.ui;

import app.ui.dsw;
import app.ui.ibY;
import app.ui.igO;
import app.ui.ihA;
import app.ui.u248u458;

final class ToolbarIconLambda implements igO<u248u458, dsw, Integer, ibY> {
    public static final ToolbarIconLambda INSTANCE = new ToolbarIconLambda();

    ToolbarIconLambda() {
    }

    @Override
    public ibY invoke(u248u458 scope, dsw composer, Integer num) {
        Content(scope, composer, num.intValue());
        return ibY.INSTANCE;
    }

    /**
     * Unlike the other button lambdas, this one takes a scope and uses mask 81. The scope call
     * runs even when drawing is skipped.
     */
    public final void Content(u248u458 scope, dsw composer, int i) {
        ihA.IconCompatParcelizer(scope, "");
        if ((i & 81) == 16 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
            return;
        }
        ToolbarKt.ActionButton(() -> emptyOnClick(), composer, 6);
    }

    private static final ibY emptyOnClick() {
        return ibY.INSTANCE;
    }
}
