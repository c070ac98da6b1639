package app.ui;

import ca.teldelor.MobileBanking.R;

import app.ui.dNX;
import app.ui.dsw;
import app.ui.ibY;
import app.ui.igK;

final class MobileLabelText implements igK {
    public static final MobileLabelText INSTANCE = new MobileLabelText();
    public void content(dsw composer, int $composing) {
        // Same early return as the email label.
        if (($composing & 11) == 2 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
            return;
        }
        // Uses R.string.mobile, the same resource ContactTypeLabels returns for PHONE.
        TextWithUrlsKt.TextWithUrls((CharSequence) dNX.write(R.string.mobile, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content((dsw) composer, ((Number) changed).intValue());
        return ibY.INSTANCE;
    }
}
