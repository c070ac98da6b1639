package app.ui;

import app.ui.dsw;
import app.ui.ibY;
import app.ui.igO;
import app.ui.ihA;
import app.ui.u1a8u399;

final class EmptyActionSlotLambda implements igO<u1a8u399, dsw, Integer, ibY> {
    public static final EmptyActionSlotLambda INSTANCE = new EmptyActionSlotLambda();

    EmptyActionSlotLambda() {
    }

    @Override
    public ibY invoke(u1a8u399 scope, dsw composer, Integer num) {
        Content(scope, composer, num.intValue());
        return ibY.INSTANCE;
    }

    /**
     * With mask 81, only values like i = 16 reach the composer check. The scope call always runs,
     * and nothing is drawn.
     */
    public final void Content(u1a8u399 scope, dsw composer, int i) {
        ihA.IconCompatParcelizer(scope, "");
        if ((i & 81) == 16 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
        }
    }
}
