package app.ui;

import ca.teldelor.MobileBanking.R;

import app.ui.dNS;
import app.ui.dsw;
import app.ui.ibY;
import app.ui.igK;
import app.ui.u282u237;

/**
 * Same drawing as ChevronRightDimIcon, registered separately through ChevronVariants.
 */
final class ChevronRightDimBare implements igK {
    public static final ChevronRightDimBare INSTANCE = new ChevronRightDimBare();

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((dsw) obj, ((Number) obj2).intValue());
        return ibY.INSTANCE;
    }

    public final void render(dsw composer, int i) {
        // When this passes, ensureViewModelStore runs instead of drawing.
        if ((i & 11) == 2 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
        } else {
            u282u237.RemoteActionCompatParcelizer(dNS.IconCompatParcelizer(R.drawable.ic_chevron_right_dim, composer, 0), null, null, 0L, composer, 56, 12);
        }
    }
}
