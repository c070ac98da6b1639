package app.ui;

import app.ui.dsw;
import app.ui.ibY;
import app.ui.igO;
import app.ui.ihA;
import app.ui.u248u458;

final class EmptyColumnLambda implements igO<u248u458, dsw, Integer, ibY> {
    public static final EmptyColumnLambda INSTANCE = new EmptyColumnLambda();

    EmptyColumnLambda() {
    }

    @Override
    public ibY invoke(u248u458 scope, dsw composer, Integer num) {
        Content(scope, composer, num.intValue());
        return ibY.INSTANCE;
    }

    /**
     * Mask 81 keeps bits 0, 4 and 6: i = 16 reaches the composer check, but i = 17 does not.
     * Nothing is drawn on either path.
     */
    public final void Content(u248u458 scope, dsw composer, int i) {
        ihA.IconCompatParcelizer(scope, "");
        if ((i & 81) == 16 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
        }
    }
}
