package app.ui;

import ca.teldelor.MobileBanking.R;

import app.ui.dNS;
import app.ui.dsw;
import app.ui.ibY;
import app.ui.igK;
import app.ui.u282u237;

/**
 * Draws exactly what ChevronDimIcon draws; keep the two in step.
 */
final class ChevronDimIconPreview implements igK {
    public static final ChevronDimIconPreview INSTANCE = new ChevronDimIconPreview();

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((dsw) obj, ((Number) obj2).intValue());
        return ibY.INSTANCE;
    }

    public final void render(dsw composer, int i) {
        // addOnConfigurationChangedListener is called only when (i & 11) == 2, since &&
        // short-circuits.
        if ((i & 11) == 2 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
        } else {
            u282u237.RemoteActionCompatParcelizer(dNS.IconCompatParcelizer(R.drawable.ic_chevron_right_dim, composer, 0), null, null, 0L, composer, 56, 12);
        }
    }
}
