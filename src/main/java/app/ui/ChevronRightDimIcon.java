package app.ui;

import ca.teldelor.MobileBanking.R;

import app.ui.dNS;
import app.ui.dsw;
import app.ui.ibY;
import app.ui.igK;
import app.ui.u282u237;

/**
 * One of four classes drawing ic_chevron_right_dim with identical arguments, alongside
 * ChevronDimIcon, ChevronDimIconPreview and ChevronRightDimBare.
 */
final class ChevronRightDimIcon implements igK {
    public static final ChevronRightDimIcon INSTANCE = new ChevronRightDimIcon();

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((dsw) obj, ((Number) obj2).intValue());
        return ibY.INSTANCE;
    }

    public final void render(dsw composer, int i) {
        // i = 10 gives 10 & 11 = 10, so the else branch draws the chevron.
        if ((i & 11) == 2 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
        } else {
            u282u237.RemoteActionCompatParcelizer(dNS.IconCompatParcelizer(R.drawable.ic_chevron_right_dim, composer, 0), null, null, 0L, composer, 56, 12);
        }
    }
}
