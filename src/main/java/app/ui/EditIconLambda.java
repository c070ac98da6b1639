package app.ui;

import ca.teldelor.MobileBanking.R;
import app.ui.dNS;
import app.ui.dNX;
import app.ui.dsw;
import app.ui.ibY;
import app.ui.igK;
import app.ui.u282u237;

final class EditIconLambda implements igK<dsw, Integer, ibY> {
    public static final EditIconLambda INSTANCE = new EditIconLambda();

    EditIconLambda() {
    }

    @Override
    public ibY invoke(dsw composer, Integer num) {
        Content(composer, num.intValue());
        return ibY.INSTANCE;
    }

    /**
     * Mask 11 keeps bits 0, 1 and 3: i = 2 reaches the composer check, while i = 3 or 10 always
     * draws the icon.
     */
    public final void Content(dsw composer, int i) {
        if ((i & 11) == 2 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
            return;
        }
        u282u237.RemoteActionCompatParcelizer(dNS.IconCompatParcelizer(R.drawable.ic_edit, composer, 0), dNX.write(R.string.edit, composer, 0), null, 0L, composer, 8, 12);
    }
}
