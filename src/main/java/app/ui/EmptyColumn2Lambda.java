package app.ui;

import app.ui.dsw;
import app.ui.ibY;
import app.ui.igO;
import app.ui.ihA;
import app.ui.u248u458;

final class EmptyColumn2Lambda implements igO<u248u458, dsw, Integer, ibY> {
    public static final EmptyColumn2Lambda INSTANCE = new EmptyColumn2Lambda();

    EmptyColumn2Lambda() {
    }

    @Override
    public ibY invoke(u248u458 scope, dsw composer, Integer num) {
        Content(scope, composer, num.intValue());
        return ibY.INSTANCE;
    }

    /**
     * With mask 81, i = 16 reaches the composer check and i = 17 skips it. No content is drawn
     * either way.
     */
    public final void Content(u248u458 scope, dsw composer, int i) {
        ihA.IconCompatParcelizer(scope, "");
        if ((i & 81) == 16 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
        }
    }
}
