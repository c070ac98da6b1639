package app.ui;

import ca.teldelor.MobileBanking.R;

import app.ui.dNX;
import app.ui.dsw;
import app.ui.ibY;
import app.ui.igK;

final class EmailLabelText implements igK {
    public static final EmailLabelText INSTANCE = new EmailLabelText();

    public void content(dsw composer, int $composing) {
        // Returns early without drawing when ($composing & 11) is 2 and the composer call returns
        // true.
        if (($composing & 11) == 2 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
            return;
        }
        // Uses R.string.email, the same resource ContactTypeLabels returns for EMAIL, so the
        // picker and the label show the same text.
        TextWithUrlsKt.TextWithUrls(
                (CharSequence) dNX.write(R.string.email, composer, 0),
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                null,
                null,
                composer,
                0,
                0,
                65534);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content((dsw) composer, ((Number) changed).intValue());
        return ibY.INSTANCE;
    }
}
