package app.ui;

import app.ui.dsw;
import app.ui.ibY;
import app.ui.igO;
import app.ui.ihA;
import app.ui.u406u582;

final class EmptyTopBarSlotLambda implements igO<u406u582, dsw, Integer, ibY> {
    public static final EmptyTopBarSlotLambda INSTANCE = new EmptyTopBarSlotLambda();

    EmptyTopBarSlotLambda() {
    }

    @Override
    public ibY invoke(u406u582 scope, dsw composer, Integer num) {
        Content(scope, composer, num.intValue());
        return ibY.INSTANCE;
    }

    /**
     * The scope call runs before the mask test, so it happens on every call. Apart from that,
     * neither path draws anything.
     */
    public final void Content(u406u582 scope, dsw composer, int i) {
        ihA.IconCompatParcelizer(scope, "");
        if ((i & 81) == 16 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
        }
    }
}
