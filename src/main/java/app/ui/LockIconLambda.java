package app.ui;

import ca.teldelor.MobileBanking.R;
import app.ui.dNS;
import app.ui.dsw;
import app.ui.ibY;
import app.ui.igK;
import app.ui.u282u237;
import app.ui.u552u131;

final class LockIconLambda implements igK<dsw, Integer, ibY> {
    public static final LockIconLambda INSTANCE = new LockIconLambda();

    LockIconLambda() {
    }

    @Override
    public ibY invoke(dsw composer, Integer num) {
        Content(composer, num.intValue());
        return ibY.INSTANCE;
    }

    public final void Content(dsw composer, int i) {
        if ((i & 11) == 2 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
            return;
        }
        // The tint is read on every draw, before the icon call, and goes where EditIconLambda
        // passes 0L. The description argument is null here.
        long tint = u552u131.INSTANCE.RemoteActionCompatParcelizer(composer, u552u131.MediaBrowserCompatCustomActionResultReceiver).read();
        u282u237.RemoteActionCompatParcelizer(dNS.IconCompatParcelizer(R.drawable.ic_locked_lock, composer, 0), null, null, tint, composer, 56, 4);
    }
}
