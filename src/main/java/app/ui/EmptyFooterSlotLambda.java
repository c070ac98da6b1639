package app.ui;

import app.ui.dsw;
import app.ui.ibY;
import app.ui.igO;
import app.ui.ihA;
import app.ui.u287u575;
import app.ui.u406u582;

final class EmptyFooterSlotLambda implements igO<u406u582, dsw, Integer, ibY> {
    public static final EmptyFooterSlotLambda INSTANCE = new EmptyFooterSlotLambda();

    EmptyFooterSlotLambda() {
    }

    @Override
    public ibY invoke(u406u582 scope, dsw composer, Integer num) {
        Content(scope, composer, num.intValue());
        return ibY.INSTANCE;
    }

    /**
     * Uses mask 81 like the empty slot lambdas, but this one draws content: a u287u575.read call
     * with a do-nothing click handler and lambda11, the lock icon.
     */
    public final void Content(u406u582 scope, dsw composer, int i) {
        ihA.IconCompatParcelizer(scope, "");
        if ((i & 81) == 16 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
        } else {
            u287u575.read(() -> emptyOnClick(), null, false, null, ComposableSingletons7.INSTANCE.getLambda11(), composer, 24582, 14);
        }
    }

    private static final ibY emptyOnClick() {
        return ibY.INSTANCE;
    }
}
