package app.ui;

import app.ui.dsw;
import app.ui.ibY;
import app.ui.igO;
import app.ui.ihA;
import app.ui.u1a8u399;

final class EmptyListSlotLambda implements igO<u1a8u399, dsw, Integer, ibY> {
    public static final EmptyListSlotLambda INSTANCE = new EmptyListSlotLambda();

    EmptyListSlotLambda() {
    }

    @Override
    public ibY invoke(u1a8u399 scope, dsw composer, Integer num) {
        Content(scope, composer, num.intValue());
        return ibY.INSTANCE;
    }

    /**
     * Mask 81: i = 16 can take the composer path and i = 17 cannot. The scope call always runs,
     * and nothing else is drawn.
     */
    public final void Content(u1a8u399 scope, dsw composer, int i) {
        ihA.IconCompatParcelizer(scope, "");
        if ((i & 81) == 16 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
        }
    }
}
