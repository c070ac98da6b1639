package app.ui;

import ca.teldelor.MobileBanking.R;

import app.ui.dNS;
import app.ui.dsw;
import app.ui.ibY;
import app.ui.igK;
import app.ui.u282u237;

/**
 * Draws the same ic_chevron_right_dim as ChevronRightDimIcon and ChevronDimIconPreview, not a
 * separate dim drawable.
 */
final class ChevronDimIcon implements igK {
    public static final ChevronDimIcon INSTANCE = new ChevronDimIcon();

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((dsw) obj, ((Number) obj2).intValue());
        return ibY.INSTANCE;
    }

    public final void render(dsw composer, int i) {
        if ((i & 11) == 2 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
        } else {
            // Passes null and 0L where CardActivationScreen passes a modifier and a tint.
            u282u237.RemoteActionCompatParcelizer(dNS.IconCompatParcelizer(R.drawable.ic_chevron_right_dim, composer, 0), null, null, 0L, composer, 56, 12);
        }
    }
}
