package app.ui;

import app.ui.dsw;
import app.ui.ibY;
import app.ui.igK;
import app.ui.tr;
import app.ui.u282u237;
import app.ui.u584;

final class CardIconLambda implements igK<dsw, Integer, ibY> {
    public static final CardIconLambda INSTANCE = new CardIconLambda();

    CardIconLambda() {
    }

    @Override
    public ibY invoke(dsw composer, Integer num) {
        Content(composer, num.intValue());
        return ibY.INSTANCE;
    }

    public final void Content(dsw composer, int i) {
        if ((i & 11) == 2 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
        } else {
            // The first argument comes from tr.read rather than a drawable id. It goes to
            // IconCompatParcelizer, not the overload the edit and lock icons use.
            u282u237.IconCompatParcelizer(tr.read(u584.if_.INSTANCE), null, null, 0L, composer, 48, 12);
        }
    }
}
