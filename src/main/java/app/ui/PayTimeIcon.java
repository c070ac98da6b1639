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

final class PayTimeIcon implements igK {
    public static final PayTimeIcon INSTANCE = new PayTimeIcon();

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException unless obj is a dsw and obj2 a Number, and
        // NullPointerException for a null obj2.
        render((dsw) obj, ((Number) obj2).intValue());
        return ibY.INSTANCE;
    }

    public final void render(dsw composer, int i) {
        if ((i & 11) == 2 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
            return;
        }
        // dWl.read(24) matches the other two card icons.
        u282u237.RemoteActionCompatParcelizer(dNS.IconCompatParcelizer(R.drawable.ic_pay_time, composer, 0), null, u249u3f3.MediaBrowserCompatItemReceiver(dzA.if__3, dWl.read(24)), 0L, composer, 440, 8);
    }
}
