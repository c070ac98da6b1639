package app.ui;

import app.ui.dsw;
import app.ui.ibY;
import app.ui.igK;

/**
 * Shows CardActivationResultDialog fixed to true with two callbacks that only return ibY.INSTANCE.
 */
final class CardActivationDialog implements igK {
    public static final CardActivationDialog INSTANCE = new CardActivationDialog();

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((dsw) obj, ((Number) obj2).intValue());
        return ibY.INSTANCE;
    }

    private static final ibY render$lambda$0() {
        return ibY.INSTANCE;
    }

    private static final ibY render$lambda$1() {
        return ibY.INSTANCE;
    }

    public final void render(dsw composer, int i) {
        if ((i & 11) == 2 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
        } else {
            // Neither callback changes state, so nothing happens when either is called.
            CardActivationScreenKt.CardActivationResultDialog(true, () -> render$lambda$0(), () -> render$lambda$1(), composer, 438);
        }
    }
}
