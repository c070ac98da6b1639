package app.ui;

import app.ui.dsw;
import app.ui.ibY;
import app.ui.igO;
import app.ui.ihA;
import app.ui.u1a8u399;

final class EmptyColumnScopeLambda implements igO<u1a8u399, dsw, Integer, ibY> {
    public static final EmptyColumnScopeLambda INSTANCE = new EmptyColumnScopeLambda();

    EmptyColumnScopeLambda() {
    }

    @Override
    public ibY invoke(u1a8u399 scope, dsw composer, Integer num) {
        Content(scope, composer, num.intValue());
        return ibY.INSTANCE;
    }

    /**
     * The scope call runs before the mask 81 test on every call. Neither branch draws content.
     */
    public final void Content(u1a8u399 scope, dsw composer, int i) {
        ihA.IconCompatParcelizer(scope, "");
        if ((i & 81) == 16 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
        }
    }
}
