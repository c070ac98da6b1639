package app.ui;

import ca.teldelor.MobileBanking.R;

import app.ui.dNS;
import app.ui.dWl;
import app.ui.dsw;
import app.ui.dzA;
import app.ui.ibY;
import app.ui.igK;
import app.ui.u249u3f3;
import app.ui.u282u237;

final class ManageCardsIcon implements igK {
    public static final ManageCardsIcon INSTANCE = new ManageCardsIcon();

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((dsw) obj, ((Number) obj2).intValue());
        return ibY.INSTANCE;
    }

    public final void render(dsw composer, int i) {
        // Matches only i with bit 1 set and bits 0 and 3 clear, e.g. 2 or 6 but not 3 or 10.
        if ((i & 11) == 2 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
            return;
        }
        // Identical to EnvelopeIcon and PayTimeIcon except for the drawable.
        u282u237.RemoteActionCompatParcelizer(dNS.IconCompatParcelizer(R.drawable.ic_manage_cards, composer, 0), null, u249u3f3.MediaBrowserCompatItemReceiver(dzA.if__3, dWl.read(24)), 0L, composer, 440, 8);
    }
}
